/*
 * Binds single rows of DHCC_PddShopCommodityAdapter in each view type to a two-column grid. It
 * checks the text and visibility of the row's views, the span each type takes, and what a tap or a
 * vipshop link request does. bind builds a fresh activity and list each time, sets the adapter's
 * viewType field, then creates and converts one holder directly, so no layout pass is needed.
 * Prices, platform tags and sales go through the shared util classes, so their formats show up
 * here.
 */
package com.drasavio.ui.homePage.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.DHCC_CommodityInfoBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.DHCC_SPManager;
import com.commonlib.util.JsonUtils;
import com.commonlib.widget.ViewHolder;
import com.drasavio.R;
import com.drasavio.TestBackend;
import com.drasavio.entity.commodity.DHCC_VipshopUrlEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

/**
 * 任务 9: 商品列表 (宫格/满行/唯品会折扣), 满行占两格, 登录后取唯品会链接
 */
@RunWith(RobolectricTestRunner.class)
public class DHCC_PddShopCommodityAdapterTest {

    private Activity activity;
    private GridLayoutManager grid;
    private RecyclerView list;
    /**
     * One adapter per test instance, reattached by bind to each new list.
     */
    private final DHCC_PddShopCommodityAdapter adapter = new DHCC_PddShopCommodityAdapter();

    // 挂到两列宫格上, 建一行并绑定
    private ViewHolder bind(int viewType, String json) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        grid = new GridLayoutManager(activity, 2);
        list.setLayoutManager(grid);
        list.setAdapter(adapter);
        // This field decides the span size, as fullSpanTakesTwoSpansGridOne shows. It is set
        // before the holder is created.
        adapter.viewType = viewType;
        ViewHolder h = (ViewHolder) adapter.onCreateViewHolder(list, viewType);
        // convert is called directly, so no adapter data list is involved.
        adapter.convert(h, JsonUtils.fromJson(json, DHCC_CommodityInfoBean.class));
        return h;
    }

    private static String text(ViewHolder h, int id) {
        return ((TextView) h.getView(id)).getText().toString();
    }

    @Test
    public void gridRowShowsCommodityAndTapOpensDetail() {
        // The brokerage prefix comes from fan_price_text in the stored app config.
        DHCC_SPManager.getInstance().putString(AppConfigManager.KEY_APP_CONFIG, "{\"appcfg\":{\"fan_price_text\":\"赚\"}}");
        ViewHolder h = bind(DHCC_PddShopCommodityAdapter.gridType, "{\"commodityId\":\"c1\",\"name\":\"T恤\",\"webType\":3,"
                + "\"coupon\":\"5\",\"realPrice\":\"19.9\",\"originalPrice\":\"24.9\",\"salesNum\":\"12000\",\"brokerage\":\"1.2\"}");
        // webType 3 maps to the 京东 tag.
        assertEquals("京东 T恤", text(h, R.id.tv_commodity_name));
        assertEquals("19.9", text(h, R.id.tv_commodity_real_price));
        TextView original = h.getView(R.id.tv_commodity_original_price);
        assertEquals("￥24.9", original.getText().toString());
        // The original price is expected to be drawn with strike-through.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.VISIBLE, h.getView(R.id.ll_commodity_coupon_view).getVisibility());
        assertEquals("5", text(h, R.id.view_commodity_coupon));
        // 12000 sales are shown as 1.2万 after the 已售 prefix.
        assertEquals("已售1.2万", text(h, R.id.tv_commodity_sales));
        assertEquals("赚￥1.2", text(h, R.id.tv_commodity_brokerage));

        h.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("dhcc://route/android/CommodityDetailsPage", intent.getDataString());
        assertEquals("c1", intent.getStringExtra("commodity_id"));
        // The whole bean travels as a serializable extra, not just its id.
        assertEquals("T恤", ((DHCC_CommodityInfoBean) intent.getSerializableExtra("commodity_info")).getName());
    }

    // 唯品会显示折扣、不显示销量; 无券时隐藏券
    @Test
    public void vipShowsDiscountAndZeroCouponIsHidden() {
        ViewHolder vip = bind(DHCC_PddShopCommodityAdapter.gridType, "{\"name\":\"裙\",\"webType\":9,\"discount\":\"8.5\"}");
        assertEquals(View.VISIBLE, vip.getView(R.id.ll_commodity_coupon_view).getVisibility());
        // webType 9 shows discount 8.5 as 8.5折 in the coupon view and hides the coupon label and
        // the sales.
        assertEquals("8.5折", text(vip, R.id.view_commodity_coupon));
        assertEquals(View.GONE, vip.getView(R.id.view_commodity_coupon_str).getVisibility());
        assertEquals(View.GONE, vip.getView(R.id.tv_commodity_sales).getVisibility());

        ViewHolder noCoupon = bind(DHCC_PddShopCommodityAdapter.gridType, "{\"name\":\"裙\",\"webType\":4,\"coupon\":\"0\"}");
        // A coupon of 0 hides the whole coupon block.
        assertEquals(View.GONE, noCoupon.getView(R.id.ll_commodity_coupon_view).getVisibility());
    }

    @Test
    public void fullSpanTakesTwoSpansGridOne() {
        bind(DHCC_PddShopCommodityAdapter.gridType, "{}");
        // At position 0, the grid type takes one of the two spans.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(0));
        adapter.viewType = DHCC_PddShopCommodityAdapter.fullSpanType;
        // Only the field changes and nothing is rebound, so the span lookup must read viewType
        // when it is asked.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(0));
    }

    // 满行布局 (曾为 0) 与横滑布局可建出并绑定; 无佣金时隐藏, 横滑的券在角标
    @Test
    public void fullSpanAndHorizontalRowsAreCreated() {
        ViewHolder h = bind(DHCC_PddShopCommodityAdapter.fullSpanType, "{\"name\":\"鞋\",\"webType\":1,\"brokerage\":\"0\"}");
        // webType 1 maps to the 淘宝 tag, and a brokerage of 0 hides the brokerage view.
        assertEquals("淘宝 鞋", text(h, R.id.tv_commodity_name));
        assertEquals(View.GONE, h.getView(R.id.tv_commodity_brokerage).getVisibility());

        ViewHolder horizontal = bind(DHCC_PddShopCommodityAdapter.horizontalType, "{\"name\":\"鞋\",\"webType\":1,\"coupon\":\"5\"}");
        // Horizontal rows show the name without a platform tag and move the coupon into
        // tv_commodity_coupon as 券5.
        assertEquals("鞋", text(horizontal, R.id.tv_commodity_name));
        assertEquals("券5", text(horizontal, R.id.tv_commodity_coupon));
        assertEquals(View.GONE, horizontal.getView(R.id.ll_commodity_coupon_view).getVisibility());
    }

    // 未登录打开登录页; 登录后成功交给监听, 失败提示
    @Test
    public void vipUrlNeedsLoginThenReachesListenerOrToasts() throws Exception {
        BackendServer server = TestBackend.start(new File("stubs/backend/store_cfg.json"));
        try {
            bind(DHCC_PddShopCommodityAdapter.gridType, "{}");
            // A one-element array so the lambda can store the result.
            DHCC_VipshopUrlEntity[] got = new DHCC_VipshopUrlEntity[1];
            adapter.getVipUrl("g1", e -> got[0] = e);
            // Without a stored user, the request is expected to open the login route instead.
            assertEquals("dhcc://route/android/LoginPage", shadowOf(activity).getNextStartedActivity().getDataString());

            TestBackend.login("{\"user_id\":\"1001\",\"token\":\"t\"}");
            adapter.getVipUrl("g1", e -> got[0] = e);
            // With a user, a dialog shows while the request runs. It is expected to be closed once
            // awaitRequests has run the callback.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            TestBackend.awaitRequests();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(got[0].getUrlInfo().getUrl().contains("/vip/"));

            got[0] = null;
            // An empty goods id is expected to fail: the listener is not called and a toast
            // appears instead.
            adapter.getVipUrl("", e -> got[0] = e);
            TestBackend.awaitRequests();
            assertNull(got[0]);
            assertEquals("获取唯品会信息失败", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }
}
