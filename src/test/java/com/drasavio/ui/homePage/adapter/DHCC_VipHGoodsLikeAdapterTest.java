/*
 * Renders one row of DHCC_VipHGoodsLikeAdapter under Robolectric and checks the bound texts: the
 * name, the original price with a ￥ prefix, and the discount shown in the coupon text view while
 * the coupon box stays hidden.
 */
package com.drasavio.ui.homePage.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.DHCC_CommodityInfoBean;
import com.commonlib.util.JsonUtils;
import com.drasavio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 任务 10: 唯品会猜你喜欢, 横滑一行显示折扣
 */
@RunWith(RobolectricTestRunner.class)
public class DHCC_VipHGoodsLikeAdapterTest {

    @Test
    public void horizontalRowShowsDiscount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DHCC_VipHGoodsLikeAdapter adapter = new DHCC_VipHGoodsLikeAdapter();
        BaseViewHolder h = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // convert is called directly with a parsed bean, so onBindViewHolder and the adapter's
        // data list play no part here.
        adapter.convert(h, JsonUtils.fromJson("{\"name\":\"包\",\"webType\":9,\"coupon\":\"3\",\"realPrice\":\"85\","
                + "\"originalPrice\":\"100\",\"discount\":\"8.5\"}", DHCC_CommodityInfoBean.class));
        assertEquals("包", ((TextView) h.getView(R.id.tv_commodity_name)).getText().toString());
        assertEquals("￥100", ((TextView) h.getView(R.id.tv_commodity_original_price)).getText().toString());
        TextView coupon = h.getView(R.id.tv_commodity_coupon);
        assertEquals(View.VISIBLE, coupon.getVisibility());
        // The discount "8.5" is shown as "8.5折" in this view, so the coupon value "3" is not what
        // it displays for this item.
        assertEquals("8.5折", coupon.getText().toString());
        assertEquals(View.GONE, h.getView(R.id.ll_commodity_coupon_view).getVisibility());
    }
}
