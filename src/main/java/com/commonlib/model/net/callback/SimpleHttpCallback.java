/*
 * Turns a raw response into typed callbacks. onSuccess(ResponsBean) parses data into the
 * subclass's type argument and routes by code, while onFailure maps transport errors to onError.
 * Codes that are not integers become CODE_FAILURE.
 */
package com.commonlib.model.net.callback;

import android.content.Context;

import com.bx.adsdk.bean.ResponsBean;
import com.commonlib.util.JsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.request.ResponseCallback;

/**
 * 接口回调: 每个响应只结束于 onSuccess / onErrorWithEntity / onError 之一, data 解析为泛型实体
 */
public abstract class SimpleHttpCallback<T> implements ResponseCallback {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILURE = -1;

    protected Context mContext;
    private String desc;

    public SimpleHttpCallback(Context context) {
        this.mContext = context;
    }

    @Override
    public final void onSuccess(ResponsBean responsBean) {
        // Raw data is passed on before parsing, so it arrives even when parsing fails.
        onRawResponse(responsBean.data);
        // Kept in a field because the default onErrorWithEntity needs it when it calls onError.
        desc = responsBean.desc;
        int code = toCode(responsBean.code);
        T entity = null;
        try {
            // This only works when the object's direct superclass is the parameterized
            // SimpleHttpCallback, as with an anonymous subclass. Otherwise the cast throws and the
            // response ends in onError.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            entity = JsonUtils.fromJson(responsBean.data, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (entity == null) {
            // A missing entity is an error even with code 0: code "0" with data "null" gives
            // onError(-1, desc).
            onError(code == CODE_SUCCESS ? CODE_FAILURE : code, desc);
        } else if (code == CODE_SUCCESS) {
            onSuccess(entity);
        } else {
            onErrorWithEntity(code, entity);
        }
    }

    @Override
    public final void onFailure(String code, String msg) {
        onError(toCode(code), msg);
    }

    private static int toCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return CODE_FAILURE;
        }
    }

    public void onSuccess(T entity) {
    }

    public void onErrorWithEntity(int code, T entity) {
        onError(code, desc);
    }

    public void onError(int code, String msg) {
    }

    /**
     * 响应原文
     */
    public void onRawResponse(String msg) {
    }
}
