/*
 * Drives MobPageJump with deep-link JSON and ThirdJumpManager with stored pending routes, then
 * inspects the intent each one starts through the Robolectric application shadow. Both are
 * expected to use the same route scheme: PageManager.ROUTE_URI followed by the page name, with
 * page data passed as extras.
 */
package com.drasavio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.commonlib.moblink.MoblinkBean;
import com.commonlib.util.JsonUtils;
import com.drasavio.ui.customShop.activity.DHCC_CustomShopMineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * 深度链接 (MobPageJump) 与待打开的第三方跳转 (ThirdJumpManager)
 */
@RunWith(RobolectricTestRunner.class)
public class PageJumpTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ThirdJumpManager jump = ThirdJumpManager.getInstance();

    private Intent open(String moblinkJson) {
        new MobPageJump().openPage(app, JsonUtils.<MoblinkBean>fromJson(moblinkJson, MoblinkBean.class));
        // Takes the next started intent off the queue, or returns null if nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** 各路径: 路由地址与参数, 原生页由 manifest 解析, uni_mp 交给 uni-app */
    @Test
    public void openPageByPath() {
        Intent h5 = open("{\"path\":\"H5Page\",\"url\":\"https://h5.example/a\",\"title\":\"活动\"}");
        assertEquals(Intent.ACTION_VIEW, h5.getAction());
        assertEquals(app.getPackageName(), h5.getPackage());
        assertEquals(PageManager.ROUTE_URI + "H5Page", h5.getDataString());
        assertEquals("https://h5.example/a", h5.getStringExtra("url"));
        assertEquals("活动", h5.getStringExtra("title"));
        // No activity resolves the H5 route here, while the shop route below does resolve.
        assertNull(app.getPackageManager().resolveActivity(h5, 0));

        Intent detail = open("{\"path\":\"CommodityDetailsPage\",\"commodityId\":\"6688\",\"platformId\":3}");
        assertEquals(PageManager.ROUTE_URI + "CommodityDetailsPage", detail.getDataString());
        assertEquals("6688", detail.getStringExtra("commodity_id"));
        assertEquals(3, detail.getIntExtra("commodity_type", 0));

        Intent mine = open("{\"path\":\"CustomShopMinePage\",\"title\":\"我的小店\"}");
        assertEquals("我的小店", mine.getStringExtra("title"));
        assertEquals(DHCC_CustomShopMineActivity.class.getName(),
                app.getPackageManager().resolveActivity(mine, 0).activityInfo.name);

        // uni_mp starts no activity. The call is expected to show up only in the UniAppManager
        // log.
        assertNull(open("{\"path\":\"uni_mp\",\"url\":\"__UNI__A1\",\"param\":\"pages/index\"}"));
        assertEquals("openUniMP __UNI__A1 {\"page\":\"pages/index\"}",
                ShadowLog.getLogsForTag("UniAppManager").get(0).msg);
    }

    /** 保存的路由只打开一次 */
    @Test
    public void pendingRouteOpensOnce() {
        jump.setPendingPage("{\"type\":\"native\",\"page\":\"CustomShopMinePage\",\"ext\":\"e1\",\"title\":\"小店\",\"url\":\"u1\"}");
        jump.openPendingPage(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PageManager.ROUTE_URI + "CustomShopMinePage", intent.getDataString());
        assertEquals("小店 e1 u1", intent.getStringExtra("title") + " " + intent.getStringExtra("ext")
                + " " + intent.getStringExtra("url"));

        // The second call finds nothing left to open.
        jump.openPendingPage(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** 坏 JSON: 不打开, 并被清掉 (下次看到的是 null) */
    @Test
    public void badPendingJsonIsCleared() {
        jump.setPendingPage("{\"page\":");
        jump.openPendingPage(app);
        jump.openPendingPage(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The third log line under this tag is expected to be openPage==null, coming from the
        // second call after the bad JSON was cleared.
        assertEquals("openPage==null", ShadowLog.getLogsForTag("ThirdJumpManager").get(2).msg);
    }
}
