/*
 * Shows the signed-in user's avatar and nickname from the UserManager cache, plus a grid of shop
 * entries. initView wires pull-to-refresh and runs loadUserInfo once. Every load repaints the user
 * header, ends the refresh animation and calls loadStoreConfig, and that network answer alone
 * decides whether the store entry is visible. onViewClicked opens each entry either as a native
 * order, cart or address page or as an H5 page whose address is built from a host fetched
 * asynchronously.
 */
package com.drasavio.ui.customShop.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.UserManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.drasavio.R;
import com.drasavio.WQPluginUtil;
import com.drasavio.entity.customShop.DHCC_CustomStoreCfgEntity;
import com.drasavio.manager.PageManager;
import com.drasavio.manager.RequestManager;
import com.drasavio.util.DHCC_WebUrlHostUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 小店-我的
 */
@Route(path = "/android/CustomShopMinePage")
public class DHCC_CustomShopMineActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.user_photo)
    ImageView user_photo;
    @BindView(R.id.user_nickname)
    TextView user_nickname;
    /**
     * Toggled between VISIBLE and GONE on each store-config response in loadStoreConfig.
     */
    @BindView(R.id.custom_shop_store)
    View custom_shop_store;
    int pageSize = 288;

    @Override
    protected int getLayoutId() {
        return R.layout.dhcc_activity_custom_shop_mine;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);

        // Only pull-to-refresh is active, so onLoadMore stays empty; a refresh reruns the whole
        // loadUserInfo chain, including the store-config request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadUserInfo();
            }
        });


        // The first load runs here rather than in the empty initData, after the title bar and
        // refresh layout are set up.
        loadUserInfo();

        WQPluginUtil.invoke();
    }

    /**
     * Reads the user from the in-memory UserManager, not the network, so the header updates at
     * once; getUserInfo() is dereferenced directly, so it must be non-null when this screen opens.
     * A null nickname shows as empty text.
     */
    private void loadUserInfo() {
        String photoUrl = UserManager.getInstance().getUserInfo().getAvatar();
        String nickName = UserManager.getInstance().getUserInfo().getNickname();
        ImageLoader.loadAvatar(mContext, user_photo, photoUrl, R.drawable.dhcc_icon_user_photo_default);
        user_nickname.setText(StringUtils.nullToEmpty(nickName));
        // The refresh animation is stopped before the store config is requested, so the spinner
        // never waits on that network call.
        refreshLayout.finishRefresh();
        loadStoreConfig();
        WQPluginUtil.invoke();

    }

    @OnClick({
            R.id.order_look_more,
            R.id.ll_my_order_no_pay,
            R.id.ll_my_order_no_send,
            R.id.ll_my_order_no_received,
            R.id.ll_my_order_service,
            R.id.ib_custom_shop_coupon,
            R.id.ib_custom_shop_order,
            R.id.ib_custom_shop_shopping_cart,
            R.id.ib_custom_shop_address,
            R.id.ib_custom_shop_management,
            R.id.ib_custom_shop_management_center,
            R.id.ib_custom_shop_store})
    public void onViewClicked(View view) {


        // All order entries open the same order page. The first argument is 0 for the my-order row
        // and 1 only for the shop-order entry. The second picks a tab: 0 for view-more, and 1 to 4
        // following the labels on each case.
        switch (view.getId()) {
            case R.id.order_look_more://查看更多
                PageManager.openCustomShopOrderPage(mContext, 0, 0);
                break;
            case R.id.ll_my_order_no_pay://待支付
                PageManager.openCustomShopOrderPage(mContext, 0, 1);
                break;
            case R.id.ll_my_order_no_send://待发货
                PageManager.openCustomShopOrderPage(mContext, 0, 2);
                break;
            case R.id.ll_my_order_no_received://待收货
                PageManager.openCustomShopOrderPage(mContext, 0, 3);
                break;
            case R.id.ll_my_order_service://售后
                PageManager.openCustomShopOrderPage(mContext, 0, 4);
                break;
            case R.id.ib_custom_shop_coupon://优惠券
                // Each H5 entry waits for getH5Host to deliver the host and xid, then builds host
                // + "myshop/index.html?xid=" + xid + a hash route; with xid 7 this entry yields
                // host + "myshop/index.html?xid=7#/store/couponNew/?from=native".
                DHCC_WebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onHostResult(String h5UrlHost, String url_xid) {
                        // With no host nothing opens and the user gets no message; the same guard
                        // repeats in the other H5 cases.
                        if (TextUtils.isEmpty(h5UrlHost)) {
                            return;
                        }
                        StringBuilder sbUrl = new StringBuilder(h5UrlHost)
                                .append("myshop/index.html?xid=")
                                .append(url_xid)
                                .append("#/store/couponNew/?from=native");
                        PageManager.openH5Page(mContext, sbUrl.toString(), "优惠券");
                    }
                });
                break;
            case R.id.ib_custom_shop_order://小店订单
                PageManager.openCustomShopOrderPage(mContext, 1, 0);
                break;
            case R.id.ib_custom_shop_shopping_cart://购物车
                PageManager.openShoppingCartPage(mContext);
                break;
            case R.id.ib_custom_shop_address://收货地址
                PageManager.openAddressPage(mContext, false);
                break;
            case R.id.ib_custom_shop_management://管理中心
                // Same URL scheme as the coupon entry, with the hash route #/center/.
                DHCC_WebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onHostResult(String h5UrlHost, String url_xid) {
                        if (TextUtils.isEmpty(h5UrlHost)) {
                            return;
                        }
                        StringBuilder sbUrl = new StringBuilder(h5UrlHost)
                                .append("myshop/index.html?xid=")
                                .append(url_xid)
                                .append("#/center/?from=native");
                        PageManager.openH5Page(mContext, sbUrl.toString(), "管理中心");
                    }
                });
                break;
            case R.id.ib_custom_shop_management_center://优惠券
                // Same scheme, with the hash route #/couponListNew/, opened under the title given
                // below.
                DHCC_WebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onHostResult(String h5UrlHost, String url_xid) {
                        if (TextUtils.isEmpty(h5UrlHost)) {
                            return;
                        }
                        StringBuilder sbUrl = new StringBuilder(h5UrlHost)
                                .append("myshop/index.html?xid=")
                                .append(url_xid)
                                .append("#/couponListNew/?from=native");
                        PageManager.openH5Page(mContext, sbUrl.toString(), "管理中心");
                    }
                });
                break;
            case R.id.ib_custom_shop_store://我的小店
                // Same scheme, with the hash route #/store/personal/.
                DHCC_WebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onHostResult(String h5UrlHost, String url_xid) {
                        if (TextUtils.isEmpty(h5UrlHost)) {
                            return;
                        }
                        StringBuilder sbUrl = new StringBuilder(h5UrlHost)
                                .append("myshop/index.html?xid=")
                                .append(url_xid)
                                .append("#/store/personal/?from=native");
                        PageManager.openH5Page(mContext, sbUrl.toString(), "我的小店");
                    }
                });
                break;
        }

    }

    /**
     * Asks the server for the store configuration. Only the success callback changes the UI, and
     * because it runs asynchronously the visibility can change after the refresh has already
     * finished.
     */
    private void loadStoreConfig() {

        RequestManager.customStoreCfg(new SimpleHttpCallback<DHCC_CustomStoreCfgEntity>(mContext) {
            @Override
            public void onSuccess(DHCC_CustomStoreCfgEntity entity) {
                super.onSuccess(entity);
                int store_audit_status = entity.getBoutique_status();
                int agent_level = UserManager.getInstance().getUserInfo().getAgent_level();
                boolean isShowStore = false;
                // Both conditions are needed: status 2 with agent level 3 shows the entry, while
                // status 2 with level 0, or status 1 with any level, hides it.
                if (store_audit_status == 2 && agent_level != 0) {
                    isShowStore = true;
                }
                // Both branches set visibility, so a later refresh can hide an entry that was
                // shown earlier.
                if (isShowStore) {
                    custom_shop_store.setVisibility(View.VISIBLE);
                } else {
                    custom_shop_store.setVisibility(View.GONE);
                }
            }

            // Logs the raw response text at error level after the base handling.
            @Override
            public void onRawResponse(String msg) {
                super.onRawResponse(msg);
                Log.e("kkkkkss", msg + "=======");
            }

            // Errors get only the base callback's handling; the store entry keeps whatever
            // visibility it already had.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
        WQPluginUtil.invoke();
    }

}
