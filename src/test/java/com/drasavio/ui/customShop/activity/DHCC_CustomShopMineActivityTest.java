/*
 * Runs the shop Mine page against the stub backend, whose store config comes from a temporary
 * file. open rewrites that file and stores a user with the given agent level before each activity
 * is built, then waits until the page's requests and callbacks finish, so views hold the loaded
 * state. Clicks are followed by idling the main looper and reading the next started intent.
 */
package com.drasavio.ui.customShop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.DHCC_SPManager;
import com.drasavio.R;
import com.drasavio.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

/**
 * 小店-我的: 小店入口, 刷新, 各入口打开的页面
 */
@RunWith(RobolectricTestRunner.class)
public class DHCC_CustomShopMineActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Rewritten by open. The backend is started once per test with this file.
     */
    private File storeCfg;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        storeCfg = tmp.newFile();
        server = TestBackend.start(storeCfg);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both status and user are written before the activity is built, so its first load sees them.
     */
    private DHCC_CustomShopMineActivity open(int boutiqueStatus, int agentLevel) throws Exception {
        Files.writeString(storeCfg.toPath(), "{\"boutique_status\":" + boutiqueStatus + "}");
        TestBackend.login("{\"user_id\":\"1001\",\"nickname\":\"小美\",\"agent_level\":" + agentLevel + "}");
        DHCC_CustomShopMineActivity activity = Robolectric.buildActivity(DHCC_CustomShopMineActivity.class).setup().get();
        TestBackend.awaitRequests();
        return activity;
    }

    private static Intent click(DHCC_CustomShopMineActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void storeEntryOnlyForOpenedStoreOfAnAgent() throws Exception {
        // The store entry is expected to be visible only for status 2 with agent level 1. Lowering
        // either value hides it.
        assertEquals(View.VISIBLE, open(2, 1).findViewById(R.id.custom_shop_store).getVisibility());
        assertEquals(View.GONE, open(1, 1).findViewById(R.id.custom_shop_store).getVisibility());
        assertEquals(View.GONE, open(2, 0).findViewById(R.id.custom_shop_store).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsUser() throws Exception {
        DHCC_CustomShopMineActivity activity = open(2, 1);
        TestBackend.login("{\"user_id\":\"1001\",\"nickname\":\"小丽\",\"agent_level\":1}");
        SwipeRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshing(true);
        // setRefreshing(true) does not call the listener, so the listener is fetched by reflection
        // and called the way a pull would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refreshLayout, "mListener").onRefresh();
        TestBackend.awaitRequests();
        assertEquals("小丽", ((TextView) activity.findViewById(R.id.user_nickname)).getText().toString());
        // The page is expected to end the refresh indicator once the reload finishes.
        assertFalse(refreshLayout.isRefreshing());
    }

    @Test
    public void entriesOpenTheirPages() throws Exception {
        DHCC_CustomShopMineActivity activity = open(2, 1);
        Intent order = click(activity, R.id.ll_my_order_no_received);
        assertEquals("dhcc://route/android/CustomShopOrderPage", order.getDataString());
        assertEquals(0, order.getIntExtra("type", -1));
        assertEquals(3, order.getIntExtra("index", -1));

        //H5 域名为空时不打开
        assertNull(click(activity, R.id.ib_custom_shop_coupon));

        // The config is stored after the page has opened. The click is expected to pick it up,
        // because AppConfigManager parses storage on each call.
        DHCC_SPManager.getInstance().putString(AppConfigManager.KEY_APP_CONFIG,
                "{\"appcfg\":{\"h5_url_host\":\"http://127.0.0.1/\",\"url_xid\":\"x9\"}}");
        Intent store = click(activity, R.id.ib_custom_shop_store);
        assertEquals("dhcc://route/android/H5Page", store.getDataString());
        assertEquals("http://127.0.0.1/myshop/index.html?xid=x9#/store/personal/?from=native", store.getStringExtra("url"));
        assertEquals("我的小店", store.getStringExtra("title"));
    }
}
