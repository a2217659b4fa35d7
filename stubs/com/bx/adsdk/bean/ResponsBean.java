package com.bx.adsdk.bean;

import app.request.ResponseCallback;

/**
 * Stand-in for the bx ad SDK's response bean (the SDK is not served): one HTTP answer and its callback
 */
public class ResponsBean {
    public String code;
    public String desc;
    public String data;
    public ResponseCallback mCallback;
    public Exception mException;
}
