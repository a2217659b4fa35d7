/*
 * Feeds four hand-built responses and one unreachable request to a single callback that logs each
 * overridden method it reaches. It then checks the whole log in order.
 */
package com.commonlib.model.net.callback;

import static org.junit.Assert.assertEquals;

import com.bx.adsdk.bean.ResponsBean;
import com.drasavio.TestBackend;
import com.drasavio.entity.customShop.DHCC_CustomStoreCfgEntity;
import com.drasavio.manager.RequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.request.ApiConstants;

/**
 * 每个响应只结束于 onSuccess / onErrorWithEntity / onError 之一
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleHttpCallbackTest {

    private static ResponsBean bean(String code, String desc, String data) {
        ResponsBean bean = new ResponsBean();
        bean.code = code;
        bean.desc = desc;
        bean.data = data;
        return bean;
    }

    @Test
    public void eachResponseEndsInOneCallback() throws Exception {
        List<String> calls = new ArrayList<>();
        SimpleHttpCallback<DHCC_CustomStoreCfgEntity> callback = new SimpleHttpCallback<DHCC_CustomStoreCfgEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(DHCC_CustomStoreCfgEntity entity) {
                calls.add("success " + entity.getBoutique_status());
            }

            @Override
            public void onErrorWithEntity(int code, DHCC_CustomStoreCfgEntity entity) {
                calls.add("entity " + code + " " + entity.getBoutique_status());
                super.onErrorWithEntity(code, entity);
            }

            @Override
            public void onError(int code, String msg) {
                calls.add("error " + code + " " + msg);
            }
        };
        // Code 0 with a parsed entity reaches onSuccess.
        callback.onSuccess(bean("0", "", "{\"boutique_status\":2}"));
        // A non-zero code with an entity reaches onErrorWithEntity, whose default then calls
        // onError with the stored desc. This one response therefore logs two lines.
        callback.onSuccess(bean("7", "未开通", "{\"boutique_status\":1}"));
        // Data "null" parses to no entity, so code 0 is reported as -1.
        callback.onSuccess(bean("0", "无数据", "null"));
        // No entity with a non-zero code keeps that code.
        callback.onSuccess(bean("1", "请先登录", "null"));

        //连不上后台
        ApiConstants.DEFAULT_DOMAIN = "http://127.0.0.1:1";
        RequestManager.customStoreCfg(callback);
        TestBackend.awaitRequests();

        assertEquals(Arrays.asList("success 2", "entity 7 1", "error 7 未开通", "error -1 无数据",
                "error 1 请先登录", "error -1 连接失败"), calls);
    }
}
