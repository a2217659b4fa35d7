/*
 * Receives the WeChat Pay result intent, passes it to the WeChat API, and maps the pay response
 * code to a status of 1 (success), 0 (failure) or -1 (cancel). Each pay response reports that
 * status to UniAppManager and posts it with a message on the event bus, then closes the activity.
 * onNewIntent reuses the wxApi created in onCreate.
 */
package com.taltabex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.eventbus.DHCC_PayResultMsg;
import com.commonlib.manager.DHCC_EventBusManager;
import com.commonlib.manager.DHCC_PayManager;
import com.commonlib.manager.DHCC_StatisticsManager;
import com.commonlib.util.LogUtils;
import com.hjy.uniapp.UniAppManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @name WXPayEntryActivity
 * @describe 微信支付结果回调 处理
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Binds the API to the pay app id; handleIntent then dispatches the launching intent
            // to this activity's onReq or onResp.
            wxApi = WXAPIFactory.createWXAPI(this, DHCC_PayManager.WX_APP_ID);
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent consistent with the intent being handled for
        // a reused instance.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Default message; each pay branch below replaces it.
        String result = "支付失败";
        LogUtils.d("jjjjjjjjjonResp==" + resp.errStr + ",," + resp.transaction + ",," + resp.errCode);
        // Responses that are not pay results only close the activity and report nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    UniAppManager.sendPayResult(1);
                    result = "支付成功";
                    DHCC_EventBusManager.getInstance().post(new DHCC_PayResultMsg(1, result));
                    finish();
                    break;
                // default falls through into ERR_COMM, so any unlisted code is reported as failure
                // 0, with the SDK's errStr as the message.
                default:
                case BaseResp.ErrCode.ERR_COMM:
                    UniAppManager.sendPayResult(0);
                    result = resp.errStr;
                    DHCC_EventBusManager.getInstance().post(new DHCC_PayResultMsg(0, result));
                    finish();
                    break;
                // Cancellation is reported as -1, kept apart from failure 0.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    UniAppManager.sendPayResult(-1);
                    result = "支付取消";
                    DHCC_EventBusManager.getInstance().post(new DHCC_PayResultMsg(-1, result));
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same page name, so each visible period is tracked.
        DHCC_StatisticsManager.onPageStart(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        DHCC_StatisticsManager.onPageEnd(this, "WXPayEntryActivity");
    }
}
