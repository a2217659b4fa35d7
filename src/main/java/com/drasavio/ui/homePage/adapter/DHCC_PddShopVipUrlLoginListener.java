/*
 * Fetches link info for a URL behind a login gate. The adapter passes in the link and a result
 * listener. onLogin shows the adapter's loading dialog, asks RequestManager for the link info, and
 * hides the dialog on both success and error.
 */
package com.drasavio.ui.homePage.adapter;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.ToastUtils;
import com.drasavio.entity.commodity.DHCC_VipshopUrlEntity;
import com.drasavio.manager.RequestManager;

class DHCC_PddShopVipUrlLoginListener implements LoginCheckUtil.LoginStateListener {

    /**
     * Set once by the constructor and read only in onLogin.
     */
    String url;
    DHCC_PddShopCommodityAdapter.OnVipshopUrlInfoListener listener;
    DHCC_PddShopCommodityAdapter adapter;

    DHCC_PddShopVipUrlLoginListener(String url, DHCC_PddShopCommodityAdapter.OnVipshopUrlInfoListener listener,
                                    DHCC_PddShopCommodityAdapter adapter) {
        this.url = url;
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void onLogin() {
        adapter.showLoading();
        RequestManager.getVipUrl(url,
                new SimpleHttpCallback<DHCC_VipshopUrlEntity>(adapter.mContext) {
                    @Override
                    public void onSuccess(DHCC_VipshopUrlEntity vipshopUrlEntity) {
                        super.onSuccess(vipshopUrlEntity);
                        // Hiding comes first, so the dialog closes whichever branch follows.
                        adapter.hideLoading();
                        // A response without url info is treated like a failed request and shows
                        // the same toast.
                        if (vipshopUrlEntity.getUrlInfo() == null) {
                            ToastUtils.show(adapter.mContext, "获取唯品会信息失败");
                        } else {
                            // With a null listener, a successful result is simply dropped.
                            if (listener != null) {
                                listener.onUrlInfoLoaded(vipshopUrlEntity);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        adapter.hideLoading();
                        ToastUtils.show(adapter.mContext, "获取唯品会信息失败");
                    }
                });
    }
}
