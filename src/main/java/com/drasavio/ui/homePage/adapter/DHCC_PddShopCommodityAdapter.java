/*
 * Renders commodity items in a RecyclerView in one of three layouts: full row, grid cell or
 * horizontal card. The single public viewType field picks the layout for every position.
 * createItemViewHolder inflates and sizes the layout for that type, and convert hands each item to
 * bindCommodity. bindCommodity fills the shared fields, then the type-specific ones, and applies
 * the webType 9 discount overrides last. getVipUrl hands the login check and link request to
 * DHCC_PddShopVipUrlLoginListener, which drives the lazily created loading dialog through
 * showLoading and hideLoading.
 */
package com.drasavio.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.DHCC_CommodityInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.LoadingDialog;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.drasavio.AppConstants;
import com.drasavio.R;
import com.drasavio.entity.commodity.DHCC_VipshopUrlEntity;
import com.drasavio.manager.PageManager;

/**
 * 商品列表适配器
 */
public class DHCC_PddShopCommodityAdapter extends RecyclerViewBaseAdapter<DHCC_CommodityInfoBean> {

    /**
     * Type codes compared against viewType in both view creation and binding; they are static but
     * not final, so changing one at runtime changes it for every instance.
     */
    public static int horizontalType = 10;//横滑商品
    public static int fullSpanType = 1;//满行
    public static int gridType = 2;//宫格
    public static int pageSize = 20;

    /**
     * Returned by getItemViewType for every position, so all rows share one layout; set it before
     * the list first creates views, since holders already built keep their layout.
     */
    public int viewType;
    /**
     * Controls only whether the store-name line is shown; its text is filled either way.
     */
    public boolean showStoreName;

    private int horizontalGap;

    private LoadingDialog loadingDialog;

    /**
     * Starts with no data and uses the search-result layout as the base layout.
     * createItemViewHolder falls back to it for types other than grid and horizontal, such as
     * fullSpanType.
     */
    protected DHCC_PddShopCommodityAdapter() {
        super(null, R.layout.dhcc_item_commodity_search_result_2, null);
    }

    /**
     * 唯品会相关
     */
    public interface OnVipshopUrlInfoListener {
        void onUrlInfoLoaded(DHCC_VipshopUrlEntity vipshopUrlInfo);
    }

    /**
     * 满行占两格
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is only set for grid managers; with a linear manager spans do not apply.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new DHCC_PddShopSpanSizeLookup(this));
        }
    }

    /**
     * 登录后获取唯品会链接
     */
    public void getVipUrl(String url, OnVipshopUrlInfoListener listener) {
        // The request runs only once the login check reports a logged-in user, through the
        // listener's onLogin.
        LoginCheckUtil.needLogin(mContext, new DHCC_PddShopVipUrlLoginListener(url, listener, this));
    }

    @Override
    public void convert(ViewHolder holder, DHCC_CommodityInfoBean item) {
        bindCommodity(holder, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public void bindCommodity(@NonNull ViewHolder holder, DHCC_CommodityInfoBean commodityInfo) {
        ImageView iv_video_logo = holder.getView(R.id.iv_logo_video);
        if (TextUtils.isEmpty(commodityInfo.getIs_video()) || TextUtils.equals(commodityInfo.getIs_video(), "0")) {
            iv_video_logo.setVisibility(View.GONE);
        } else {
            iv_video_logo.setVisibility(View.VISIBLE);
        }
        ImageView commodityImage = holder.getView(R.id.iv_commodity_photo);
        String picUrl = StringUtils.nullToEmpty(commodityInfo.getPicUrl());
        //名称
        TextView tv_commodity_name = holder.getView(R.id.tv_commodity_name);
        // The name carries a platform tag derived from webType; the horizontal branch later
        // replaces it with the plain name.
        tv_commodity_name.setText(String2SpannableStringUtil.withPlatformTag(mContext, StringUtils.nullToEmpty(commodityInfo.getName()), commodityInfo.getWebType()));
        //券
        if (StringUtils.toFloat(commodityInfo.getCoupon(), 0f) > 0) {
            // toFloat falls back to 0, so a null or non-numeric coupon hides the block; the text
            // is set in both branches so a recycled row never keeps another item's coupon.
            holder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(commodityInfo.getCoupon()));
        } else {
            holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(commodityInfo.getCoupon()));
        }

        holder.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(commodityInfo.getRealPrice()));
        String commodityOriginalPriceStr = "￥" + StringUtils.nullToEmpty(commodityInfo.getOriginalPrice());

        TextView tv_commodity_store_name = holder.getView(R.id.tv_commodity_store_name);

        // Not every layout has a store-name view, so the lookup may return null.
        if (tv_commodity_store_name != null) {
            tv_commodity_store_name.setText(String2SpannableStringUtil.withStoreTag(mContext, commodityInfo.getStoreName()));
            if (showStoreName) {
                tv_commodity_store_name.setVisibility(View.VISIBLE);
            } else {
                tv_commodity_store_name.setVisibility(View.GONE);
            }
        }
        if (viewType == fullSpanType) {
            // Full rows get rounded corners of 5 on the resized image; grid and horizontal cards
            // use the plain loader.
            ImageLoader.loadRoundImage(mContext, commodityImage, PicSizeUtils.resize(picUrl), 5, R.drawable.ic_pic_default);
            //原价
            TextView commodityOriginalTv = holder.getView(R.id.tv_commodity_original_price);
            // Strike-through is OR-ed into the existing paint flags, keeping the others; setting
            // the bit again on a rebind changes nothing.
            commodityOriginalTv.setText(commodityOriginalPriceStr);
            //划线
            commodityOriginalTv.getPaint().setFlags(commodityOriginalTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //销量
            holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatSales(commodityInfo.getSalesNum()));
            //赚
            if (AppConstants.isShowBrokerage(commodityInfo.getBrokerage())) {
                // The earning line is the configured label plus ￥ and the raw brokerage, shown
                // only when isShowBrokerage accepts the value; label L and brokerage 3.2 give
                // L￥3.2.
                String commodityEarningTitle = AppConfigManager.getInstance().getAppcfg().getFan_price_text();
                holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                holder.setText(R.id.tv_commodity_brokerage, commodityEarningTitle + "￥" + commodityInfo.getBrokerage());
            } else {
                holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
            }

        } else if (viewType == gridType) {
            ImageLoader.loadImage(mContext, commodityImage, PicSizeUtils.resize(picUrl), R.drawable.ic_pic_default);
            //原价
            TextView commodityOriginalTv = holder.getView(R.id.tv_commodity_original_price);
            // Grid cells repeat the full-row price, sales and earning steps; only the image loader
            // differs.
            commodityOriginalTv.setText(commodityOriginalPriceStr);
            //划线
            commodityOriginalTv.getPaint().setFlags(commodityOriginalTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //销量
            holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatSales(commodityInfo.getSalesNum()));
            //赚
            if (AppConstants.isShowBrokerage(commodityInfo.getBrokerage())) {
                String commodityEarningTitle = AppConfigManager.getInstance().getAppcfg().getFan_price_text();
                holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                holder.setText(R.id.tv_commodity_brokerage, commodityEarningTitle + "￥" + commodityInfo.getBrokerage());
            } else {
                holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
            }

        } else if (viewType == horizontalType) {
            ImageLoader.loadImage(mContext, commodityImage, PicSizeUtils.resize(picUrl), R.drawable.ic_pic_default);
            //原价
            holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            TextView commodityOriginalTv = holder.getView(R.id.tv_commodity_original_price);
            commodityOriginalTv.setText(commodityOriginalPriceStr);
            //划线
            commodityOriginalTv.getPaint().setFlags(commodityOriginalTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tv_commodity_name.setText(StringUtils.nullToEmpty(commodityInfo.getName()));
            //券
            if (StringUtils.toFloat(commodityInfo.getCoupon(), 0f) > 0) {
                // A coupon of 5 shows as 券5; the hidden branch still sets text, so the view holds
                // no stale value.
                holder.setVisibility(R.id.tv_commodity_coupon, View.VISIBLE);
                holder.setText(R.id.tv_commodity_coupon, StringUtils.nullToEmpty("券" + commodityInfo.getCoupon()));
            } else {
                holder.setVisibility(R.id.tv_commodity_coupon, View.GONE);
                holder.setText(R.id.tv_commodity_coupon, StringUtils.nullToEmpty("￥" + commodityInfo.getCoupon()));
            }

            View fl_space_content = holder.getView(R.id.fl_space_content);

            // Adapter position 0 gets a 10dp left inset and every card gets a 10dp right one, so
            // the row starts inset and cards sit 10dp apart without the gap doubling; bottom
            // padding is 15dp.
            if (holder.getAdapterPosition() == 0) {
                fl_space_content.setPadding(CommonUtils.dp2px(mContext, 10), CommonUtils.dp2px(mContext, 10), CommonUtils.dp2px(mContext, 10), CommonUtils.dp2px(mContext, 15));
            } else {
                fl_space_content.setPadding(0, CommonUtils.dp2px(mContext, 10), CommonUtils.dp2px(mContext, 10), CommonUtils.dp2px(mContext, 15));
            }
        }
        //销量与折扣
        TextView tv_commodity_sales = holder.getView(R.id.tv_commodity_sales);
        // webType 9 runs after the layout branches, so its settings win. Sales and the coupon
        // prefix are hidden, and the coupon block is reused for a discount, so discount 8.5 shows
        // 8.5折. Without a discount the block is hidden even if a coupon was shown above.
        if (commodityInfo.getWebType() == 9) {
            if (tv_commodity_sales != null) {
                holder.setVisibility(R.id.tv_commodity_sales, View.GONE);
            }
            holder.setVisibility(R.id.view_commodity_coupon_str, View.GONE);
            if (!TextUtils.isEmpty(commodityInfo.getDiscount())) {
                holder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
                holder.setText(R.id.view_commodity_coupon, commodityInfo.getDiscount() + "折");
            } else {
                holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            }
        } else {
            // Other platforms restore the prefix and the sales line, undoing a webType 9 bind on a
            // recycled holder.
            holder.setVisibility(R.id.view_commodity_coupon_str, View.VISIBLE);
            if (tv_commodity_sales != null) {
                holder.setVisibility(R.id.tv_commodity_sales, View.VISIBLE);
            }
        }
        // The listener is replaced on every bind and captures this item, so a recycled holder
        // opens the item it currently shows.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品详情
                PageManager.openCommodityDetailsWithInfo(mContext, commodityInfo.getCommodityId(), commodityInfo);
            }
        });
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == gridType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dhcc_item_commodity_search_result_2, parent, false);
            ImageView commodity_pic = view.findViewById(R.id.iv_commodity_photo);
            ViewGroup.LayoutParams mLayoutParams = commodity_pic.getLayoutParams();
            // The image height is half of the screen width minus the gap in px; with a 1080px
            // screen and a gap of 0, the image is 540px tall.
            int size = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, horizontalGap)) / 2;
            mLayoutParams.height = size;
            commodity_pic.setLayoutParams(mLayoutParams);
            return new ViewHolder(mContext, view);
        } else if (viewType == horizontalType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dhcc_item_commodity_horizontal, parent, false);
            return new ViewHolder(mContext, view);

        } else {
            return super.createItemViewHolder(parent, viewType);
        }
    }

    /**
     * Creates the dialog on first use and shows it only if it is not already visible, so repeated
     * calls show it once.
     */
    final void showLoading() {
        ensureDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    /**
     * Also goes through ensureDialog, so hiding before any show just creates a hidden dialog.
     */
    final void hideLoading() {
        ensureDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    private void ensureDialog() {
        // One dialog per adapter, built from the adapter's context the first time either loading
        // method runs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext, R.style.CommonDialog_none_bg2, null, null);
        }
    }
}
