/*
 * Checks how WXPayEntryActivity handles WeChat responses and how WXEntryActivity ends. Pay results
 * are observed through two side channels: the DHCC_PayResultMsg events caught by Received on the
 * default EventBus, and the UniAppManager log lines read from ShadowLog. Each case also expects
 * the activity to be finishing afterwards.
 */
package com.taltabex.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.eventbus.DHCC_PayResultMsg;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 微信回调: 支付结果 (WXPayEntryActivity) 与分享/登录 (WXEntryActivity)
 */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest {
    private final Received received = new Received();

    public static class Received {
        final List<String> msgs = new ArrayList<>();

        @Subscribe
        public void on(DHCC_PayResultMsg m) {
            msgs.add(m.getPayResult() + " " + m.getResultMsg());
        }
    }

    @Before
    public void register() {
        EventBus.getDefault().register(received);
    }

    @After
    public void unregister() {
        // EventBus.getDefault() is shared across tests, so the subscriber is removed to keep one
        // test's events out of the next test's list.
        EventBus.getDefault().unregister(received);
    }

    /**
     * setup() takes the activity through create, start and resume, and onResp is then called
     * directly, so no WeChat intent is needed.
     */
    private static WXPayEntryActivity respond(BaseResp resp) {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        activity.onResp(resp);
        return activity;
    }

    private static PayResp pay(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    private static List<String> uniApp() {
        return ShadowLog.getLogsForTag("UniAppManager").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** 成功 / 失败 / 取消: 通知 uni-app, 发事件, 结束 */
    @Test
    public void payResults() {
        assertTrue(respond(pay(0, null)).isFinishing());
        assertTrue(respond(pay(-1, "签名错误")).isFinishing());
        assertTrue(respond(pay(-2, null)).isFinishing());
        // 其他错误码按失败处理
        assertTrue(respond(pay(-5, "不支持")).isFinishing());
        // Expected mapping across the four cases: errCode 0 gives 1 with "支付成功", -2 gives -1 with
        // "支付取消", and -1 or any other code gives 0 with errStr as the message.
        assertEquals(List.of("sendPayResult 1", "sendPayResult 0", "sendPayResult -1", "sendPayResult 0"), uniApp());
        assertEquals(List.of("1 支付成功", "0 签名错误", "-1 支付取消", "0 不支持"), received.msgs);
    }

    /** 非支付的回调类型被忽略, 页面结束 */
    @Test
    public void otherResponseTypeIgnored() {
        // SendAuth.Resp is a sign-in response, not a pay response, so neither side channel
        // receives anything.
        assertTrue(respond(new SendAuth.Resp()).isFinishing());
        assertTrue(received.msgs.isEmpty());
        assertTrue(uniApp().isEmpty());
    }

    /** 普通启动即结束; 微信的登录回调交给 onResp 后结束 */
    @Test
    public void wxEntryEnds() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());

        // 微信侧发来的登录回调 (校验和用 SDK 自带的算法)
        Bundle extras = new Bundle();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = -2;
        auth.toBundle(extras);
        Intent callback = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get().isFinishing());
        // Type 1 and errCode -2 are read back from the bundle built above, which shows the intent
        // passed the SDK's checks and reached onResp.
        assertEquals("onResp 1 -2", ShadowLog.getLogsForTag("WXCallbackActivity").get(0).msg);
    }
}
