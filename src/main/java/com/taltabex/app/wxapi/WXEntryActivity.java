/*
 * Adds no code of its own; all WeChat callback handling comes from WXCallbackActivity.
 */
package com.taltabex.app.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

}
