/*
 * Binds one product row of a horizontal list from a DHCC_CommodityInfoBean: video badge, rounded
 * image, name, current and struck-through original price, optional store name and a discount
 * label. It also pads the first row differently so the list starts inset. Several views are set
 * more than once inside convert, so the last assignment in the method decides what a row finally
 * shows. For example, the closing discount block decides the text and visibility of
 * tv_commodity_coupon.
 */
package com.drasavio.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.DHCC_CommodityInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.drasavio.R;

public class DHCC_VipHGoodsLikeAdapter extends BaseQuickAdapter<DHCC_CommodityInfoBean, BaseViewHolder> {
    /**
     * Shows or hides the store name on each bind. It only has effect when the row layout contains
     * tv_commodity_store_name, and rows already on screen need a rebind to pick up a change.
     */
    public boolean showStoreName;

    @Override
    protected void convert(BaseViewHolder helper, DHCC_CommodityInfoBean item) {

        ImageView logo_video = helper.getView(R.id.iv_logo_video);
        // Any non-empty flag other than "0" shows the video badge, so "1" shows it while null, ""
        // or "0" hide it.
        if (!TextUtils.isEmpty(item.getIs_video()) && !TextUtils.equals(item.getIs_video(),"0")) {
            logo_video.setVisibility(View.VISIBLE);
        } else {
            logo_video.setVisibility(View.GONE);
        }

        ImageView commodityImage = helper.getView(R.id.iv_commodity_photo);
        String pic = StringUtils.nullToEmpty(item.getPicUrl());
        TextView tv_title = helper.getView(R.id.tv_commodity_name);
        // The platform-tagged title built here is replaced further down by the plain name.
        tv_title.setText(String2SpannableStringUtil.withPlatformTag(mContext, StringUtils.nullToEmpty(item.getName()), item.getWebType()));


        //设置券后价标题
        if (StringUtils.toFloat(item.getCoupon(), 0.0F) > 0) {
            helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.VISIBLE);
            helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCoupon()));
        } else {
            helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.GONE);
            helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCoupon()));
        }

        //券后价  原价  券
        helper.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(item.getRealPrice()));
        // A null original price yields just "￥", since nullToEmpty turns it into an empty string.
        String orignPriceStr = "￥" + StringUtils.nullToEmpty(item.getOriginalPrice());



        TextView view_store_name = helper.getView(R.id.tv_commodity_store_name);
        // getView looks the view up by id and yields null when the layout has none, so the store
        // line is optional per layout.
        if (view_store_name != null){
            view_store_name.setText(String2SpannableStringUtil.withStoreTag(mContext, item.getStoreName()));
            if (!showStoreName) {
                view_store_name.setVisibility(View.GONE);
            } else {
                view_store_name.setVisibility(View.VISIBLE);
            }
        }
        TextView tv_sales_num = helper.getView(R.id.tv_commodity_sales);

        ImageLoader.loadRoundImage(mContext, commodityImage, PicSizeUtils.resize(pic), 2, R.drawable.ic_pic_default);
        helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.GONE);
        TextView tv_org_price = helper.getView(R.id.tv_commodity_original_price);
        tv_org_price.setText(orignPriceStr);
        // ORing keeps the paint's other flags while adding strikethrough. Rows are recycled, so
        // every bind sets it again instead of relying on earlier state.
        tv_org_price.getPaint().setFlags(tv_org_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Overwrites the tagged title set above, so a bound row shows the plain name.
        tv_title.setText(StringUtils.nullToEmpty(item.getName()));



        if (StringUtils.toFloat(item.getCoupon(), 0.0F) > 0) {
            helper.getView(R.id.tv_commodity_coupon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_coupon, StringUtils.nullToEmpty("券 ￥" + item.getCoupon()));
            // With a coupon, the sales text aligns right, otherwise left. For example, coupon "5"
            // first sets the label to "券 ￥5" with right gravity.
            tv_sales_num.setGravity(Gravity.RIGHT);
        } else {
            helper.getView(R.id.tv_commodity_coupon).setVisibility(View.GONE);
            helper.setText(R.id.tv_commodity_coupon, StringUtils.nullToEmpty("￥" + item.getCoupon()));
            tv_sales_num.setGravity(Gravity.LEFT);
        }

        View view_space_content = helper.getView(R.id.fl_space_content);
        // Only position 0 gets a 10dp left inset. Every row keeps 10dp top, 1dp right and 15dp
        // bottom padding.
        if (helper.getAdapterPosition() == 0) {
            view_space_content.setPadding(CommonUtils.dp2px(mContext, 10.0F), CommonUtils.dp2px(mContext, 10.0F), CommonUtils.dp2px(mContext, 1.0F), CommonUtils.dp2px(mContext, 15.0F));
        } else {
            view_space_content.setPadding(0, CommonUtils.dp2px(mContext, 10.0F), CommonUtils.dp2px(mContext, 1.0F), CommonUtils.dp2px(mContext, 15.0F));
        }

        helper.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatSales(item.getSalesNum()));
        // The sales text is still filled in, but the view stays hidden, as does the coupon caption
        // below.
        helper.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);
        helper.getView(R.id.view_commodity_coupon_str).setVisibility(View.GONE);

        //vip
        helper.getView(R.id.ll_commodity_coupon_view).setVisibility(View.GONE);
        // The discount replaces whatever coupon text was set above: "8.5" shows "8.5折", while null
        // or empty hides the label.
        if (TextUtils.isEmpty(item.getDiscount())) {
            helper.getView(R.id.tv_commodity_coupon).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_commodity_coupon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_coupon, item.getDiscount() + "折");
        }

    }

    /**
     * Inflates the horizontal commodity row layout and starts with no data; items are supplied
     * later through the adapter's data methods.
     */
    protected DHCC_VipHGoodsLikeAdapter() {
        super(R.layout.dhcc_item_commodity_horizontal, null);
    }

}
