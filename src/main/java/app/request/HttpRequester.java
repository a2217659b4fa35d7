/*
 * Sends GET and POST requests on a background thread pool and hands the outcome to callbacks on
 * the main thread. The static get and post methods encode the parameter map, as a query string for
 * GET and a JSON body otherwise. request then wraps doRequest in a Runnable on the singleton's
 * executor. doRequest builds the URL, opens the connection, reads the body, fills a ResponsBean
 * that carries the callback, and posts a Message to CallbackHandler, whose what value of 1 or 2
 * selects onSuccess or onFailure. The executor and handler are static and are set when the
 * singleton is constructed, which request triggers through getInstance.
 */
package app.request;

import app.ads.core.util.Logger;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bx.adsdk.bean.ResponsBean;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequester {
    /**
     * Assigned by the constructor; execute does nothing while this is null.
     */
    public static ExecutorService executor;
    public static volatile HttpRequester instance;
    public static CallbackHandler handler;

    public HttpRequester() {
        handler = new CallbackHandler();
        // Core size 0, an unbounded maximum and a SynchronousQueue mean each task is handed
        // straight to an idle thread or to a new one, and threads idle for 60 seconds are
        // released.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
    }

    /**
     * Double-checked locking: the outer check avoids the lock once the instance exists, the inner
     * check stops two threads that both saw null from each constructing one, and volatile
     * publishes the fully built instance to other threads.
     */
    public static HttpRequester getInstance() {
        if (null == instance) {
            synchronized (HttpRequester.class) {
                if (null == instance) {
                    instance = new HttpRequester();
                }
            }
        }
        return instance;
    }

    /**
     * If encoding throws, the exception is only printed, no request is sent and the callback is
     * never called.
     */
    public static void get(String domain, String path, Map<String, Object> json, ResponseCallback callback) {
        try {
            String params = encodeParams(json, "GET");
            HttpRequester.request(domain, path, "GET", params, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses ApiConstants.DEFAULT_DOMAIN as the base URL.
     */
    public static void post(String path, Map<String, Object> json, ResponseCallback callback) {
        post(ApiConstants.DEFAULT_DOMAIN, path, json, callback);
    }

    public static void post(String domain, String path, Map<String, Object> json, ResponseCallback callback) {
        try {
            String params = encodeParams(json, "POST");

            HttpRequester.request(domain, path, "POST", params, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once; the network work runs on the executor, and the callback later runs on the
     * main thread through CallbackHandler.
     */
    public static void request(final String domain,
                               final String path,
                               final String method,
                               final String params,
                               final ResponseCallback callback) {
        final HttpRequester httpManager = HttpRequester.getInstance();
        httpManager.execute(new Runnable() {
            @Override
            public void run() {
                httpManager.doRequest(domain, path, method, params, callback);
            }
        });
    }

    /**
     * For GET, non-null entries become key=value pairs joined by '&', with only values passed
     * through Uri.encode, so {a=1, b=x y} gives a=1&b=x%20y in the map's iteration order. For any
     * other method, non-null entries go into a JSONObject and its text is returned. A null map
     * gives an empty string.
     */
    public static String encodeParams(Map<String, Object> requestParams, String method) throws JSONException {
        StringBuilder sb = new StringBuilder();
        if (null == requestParams) {
            return sb.toString();
        }
        if ("GET".equals(method)) {
            for (String key : requestParams.keySet()) {
                Object value = requestParams.get(key);
                if (value == null) {
                    continue;
                }
                sb.append(String.format("%s=%s", key, Uri.encode(String.valueOf(value))));
                sb.append("&");
            }
            String string = sb.toString();
            // Drops the '&' the loop leaves after the last pair, so "a=1&" becomes "a=1".
            if (!TextUtils.isEmpty(string) && string.endsWith("&")) {
                string = string.substring(0, string.length() - 1);
            }

            return string;
        } else {
            JSONObject jsonParam = new JSONObject();
            for (String key : requestParams.keySet()) {
                Object value = requestParams.get(key);
                if (value == null) {
                    continue;
                }
                jsonParam.put(key, value);
            }
            sb.append(jsonParam.toString());
            return sb.toString();
        }

    }

    /**
     * Copies the stream in 1 KB chunks, closes it, and decodes the bytes with the platform default
     * charset; on any exception it logs and returns null.
     */
    public final String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            int i;
            byte[] buf = new byte[1024];
            while ((i = is.read(buf)) != -1) {
                bo.write(buf, 0, i);
            }
            bo.close();
            is.close();
            return new String(bo.toByteArray());
        } catch (Exception e) {
            Log.e("HttpUtils", e.toString());
        }
        return null;
    }

    /**
     * Both timeouts are 3 seconds, and the JSON Content-Type is sent for every method. setDoOutput
     * must be set before connect() so that getOutputStream is allowed when the POST body is
     * written.
     */
    public final HttpURLConnection openConnection(String url, String method, String params) throws IOException {
        URL mURL = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) mURL.openConnection();
        conn.setConnectTimeout(3000);
        conn.setReadTimeout(3000);
        conn.setUseCaches(false);

        if ("POST".equals(method)) {
            conn.setDoOutput(true);
        }

        // 设置请求类型
        conn.setRequestMethod(method);

        // Content-Type
        conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        conn.connect();

        if ("POST".equals(method)) {
            // 上传
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
            bw.write(params);
            bw.flush();
            bw.close();
        }

        return conn;
    }

    public final void execute(Runnable runnable) {
        if (executor != null) {
            executor.execute(runnable);
        }
    }


    /**
     * Used for bodies that are not JSON: the raw text becomes data and code is set to "0".
     */
    public final void fillSuccess(String data, ResponsBean responsBean) {
        responsBean.code = "0";
        responsBean.data = data;
    }


    /**
     * With an empty domain, the callback gets -999 directly on the worker thread rather than
     * through the handler. The URL is domain plus path, and for GET plus '?' and params, so path
     * "/p" and params "a=1" give domain + "/p?a=1".
     */
    public final void doRequest(String domain, String path, String method, String params, ResponseCallback callback) {
        if (TextUtils.isEmpty(domain)) {
            if (null != callback) {
                callback.onFailure("-999", "domain为空");
            }
            return;
        }

        StringBuilder logBuilder = new StringBuilder();

        logBuilder.append("开始请求");
        logBuilder.append("\n");

        logBuilder.append("请求参数:" + params);
        logBuilder.append("\n");

        HttpURLConnection conn = null;

        ResponsBean httpResponseInfo = new ResponsBean();
        httpResponseInfo.mCallback = callback;
        // Message.obtain takes a pooled Message; what is set to 1 for success or 2 for failure
        // before it is sent, and obj always carries the bean.
        Message msg = Message.obtain();

        try {
            StringBuilder url = new StringBuilder(domain);
            if (!TextUtils.isEmpty(path)) {
                url.append(path);
            }
            if ("GET".equals(method) && !TextUtils.isEmpty(params)) {
                url.append("?");
                url.append(params);
            }

            logBuilder.append("请求方法:" + method);
            logBuilder.append("\n");
            logBuilder.append("请求url:" + url.toString());
            logBuilder.append("\n");

            conn = openConnection(url.toString(), method, params);
            int httpCode = conn.getResponseCode();

            logBuilder.append("返回code:" + httpCode);
            logBuilder.append("\n");
            // Only 200 counts as success; for any other code, the error stream is read only for
            // the log and failure is reported.
            if (httpCode == HttpURLConnection.HTTP_OK) {
                handleSuccess(logBuilder, httpResponseInfo, msg, conn, url);
            } else {
                InputStream inputStream = conn.getErrorStream();
                msg.what = 2;
                logBuilder.append("请求失败:" + readStream(inputStream));
                logBuilder.append("\n");
            }
            Logger.debug("HttpUtils", logBuilder.toString());
            msg.obj = httpResponseInfo;
            handler.sendMessage(msg);

        } catch (IOException e) {
            // An IOException from connecting, writing or reading still posts a failure message,
            // with the exception kept on the bean.
            msg.what = 2;
            httpResponseInfo.mException = e;
            msg.obj = httpResponseInfo;
            handler.sendMessage(msg);
            Logger.error(e.getMessage(), logBuilder.toString());
            e.printStackTrace();
        } finally {
            // Runs on every path, after the message has already been sent.
            if (conn != null)
                conn.disconnect();
        }
    }

    /**
     * Bodies starting with '{' or '[' are parsed as JSON; anything else, including an empty body,
     * is stored raw with code "0". what becomes 2 only when readStream returned null.
     */
    public final void handleSuccess(StringBuilder logBuilder, ResponsBean httpResponseInfo, Message msg,
                                    HttpURLConnection conn, StringBuilder url) throws IOException {
        logBuilder.append("请求成功:");
        logBuilder.append("\n");
        InputStream inputStream = new BufferedInputStream(conn.getInputStream());
        String result = readStream(inputStream);
        logBuilder.append("响应结果:" + result);
        logBuilder.append("\n");

        boolean isJsonResult = !TextUtils.isEmpty(result) && (result.startsWith("{") || result.startsWith("["));

        if (isJsonResult) {
            parseResponse(result, httpResponseInfo);
        } else {
            fillSuccess(result, httpResponseInfo);
        }


        msg.what = result == null ? 2 : 1;
    }

    /**
     * For {"code":"200","msg":"ok","data":{"x":1}}, code is "200", desc is "ok" and data is the
     * nested object's JSON text. code and data default to null when absent, and desc prefers
     * "desc", then "msg", else stays empty. If parsing throws, it is printed and the bean's fields
     * are not set.
     */
    public final void parseResponse(String result, ResponsBean responsBean) {
        try {

            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code", null);

            String desc = "";
            if (!jsonObject.isNull("desc")) {
                desc = jsonObject.getString("desc");
            } else if (!jsonObject.isNull("msg")) {
                desc = jsonObject.getString("msg");
            }
            String data = jsonObject.optString("data", null);

            responsBean.code = code;
            responsBean.desc = desc;
            responsBean.data = data;

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main Looper, so callbacks run on the UI thread whichever worker sent the
     * message.
     */
    public static class CallbackHandler extends Handler {

        public CallbackHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ResponsBean baseResponsBean = (ResponsBean) msg.obj;

            // Failure always reports code -1 and a fixed message; the HTTP code, body and
            // exception held on the bean are not passed to the callback.
            switch (msg.what) {
                case 1:
                    if (null != baseResponsBean.mCallback) {
                        baseResponsBean.mCallback.onSuccess(baseResponsBean);
                    }
                    break;// 请求成功
                case 2:
                    if (null != baseResponsBean.mCallback) {
                        baseResponsBean.mCallback.onFailure("-1", "连接失败");
                    }
                    break;// 请求失败
                default:
                    break;
            }
        }

    }


}
