/*
 * Result callback for a request: onSuccess gets the parsed bean, and onFailure gets an error code
 * and message as strings.
 */
package app.request;

import com.bx.adsdk.bean.ResponsBean;

public interface ResponseCallback {

    void onSuccess(ResponsBean responsBean);

    void onFailure(String code, String msg);
}
