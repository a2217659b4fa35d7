/*
 * Builds the link data for sharing one product. It asks the server for a platform-specific short
 * link and, when needed, the user's shop web URL, then hands a filled DHCC_CommodityShareEntity to
 * an OnShareListener. Both start methods reset the completion flags, create fresh result holders,
 * dispatch the link request by platform type, and then optionally start the shop request. Every
 * network callback, on success or failure, stores what it got in shareUrlEntity, marks its flag
 * done and calls tryFinishShare. That method waits until each needed request has ended before
 * reporting ready or an error, so callbacks may arrive in either order.
 */
package com.drasavio.util;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.entity.DHCC_AppConfigEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.drasavio.entity.DHCC_CommodityPddConfigEntity;
import com.drasavio.entity.DHCC_ShareShopInfoEntity;
import com.drasavio.entity.DHCC_ShareUrlEntity;
import com.drasavio.entity.DHCC_SuningUrlEntity;
import com.drasavio.entity.commodity.DHCC_CommodityJingdongUrlEntity;
import com.drasavio.entity.commodity.DHCC_CommodityPinduoduoUrlEntity;
import com.drasavio.entity.commodity.DHCC_CommodityShareEntity;
import com.drasavio.entity.commodity.DHCC_CommodityTaobaoUrlEntity;
import com.drasavio.entity.commodity.DHCC_KaoLaGoodsInfoEntity;
import com.drasavio.entity.commodity.DHCC_VipshopUrlEntity;
import com.drasavio.manager.RequestManager;

import java.net.URLDecoder;

/**
 * 商品详情分享工具类
 */
public class DHCC_CommodityDetailShareUtil {

    private Context context;

    /**
     * These done flags gate tryFinishShare. They mark that a request has ended, not that it
     * succeeded, since error callbacks set them too.
     */
    private boolean urlLoaded;//链接加载完成
    private boolean posterLoaded;//海报加载完成
    private boolean shopInfoLoaded;//店铺加载完成
    private boolean needShopInfo;//是否需要获取店铺信息

    /**
     * Selects both the request path and the result fields copied. 1 and 2 share one path, then 3,
     * 4, 9, 11 and 12 each have their own request; any other value ends in a type error.
     */
    private int platformType;//平台类型
    private String goodsId;//商品Id
    private String goodsTitle;//商品标题
    private String materialId;//推广位id
    private String couponId;//优惠券id
    private String couponAmount;//优惠券金额
    private String pddPid;//拼多多pid
    private String suningShopCode;//苏宁店铺代码
    /**
     * Sent as a decimal string in the type 1/2 link request, e.g. 0 becomes "0".
     */
    private int relationId;//淘宝用户备案id

    private boolean posterRequested;//是否请求海报
    private boolean singleSelect;//是否是直接分享
    private DHCC_CommodityShareEntity shareEntity;

    /**
     * Replaced on each start. With a null listener the requests still run, but no result is
     * delivered.
     */
    private OnShareListener shareListener;

    public interface OnShareListener {
        void onShareReady(DHCC_CommodityShareEntity shareEntity);

        void onShareError(String msg);
    }

    /**
     * @param context
     * @param platformType     商品平台类型  1、2 淘宝 3、京东 4、拼多多 9、vip 11、考拉 12、苏宁
     * @param goodsId          商品id
     * @param goodsTitle       商品标题
     * @param materialId       推广位id
     * @param couponId         优惠券id
     * @param couponAmount     优惠券金额
     * @param pddPid           拼多多pid
     * @param suningShopCode   苏宁店铺代码
     * @param relationId       淘宝用户备案id
     */
    public DHCC_CommodityDetailShareUtil(Context context, int platformType, String goodsId, String goodsTitle,
                                         String materialId, String couponId, String couponAmount, String pddPid,
                                         String suningShopCode, int relationId) {
        // Only stores the arguments; no request starts until a start method is called. One
        // instance can be restarted, because both start methods reset all per-share state.
        this.context = context;
        this.platformType = platformType;
        this.goodsId = goodsId;
        this.goodsTitle = goodsTitle;
        this.materialId = materialId;
        this.couponId = couponId;
        this.couponAmount = couponAmount;
        this.pddPid = pddPid;
        this.suningShopCode = suningShopCode;
        this.relationId = relationId;
    }

    /**
     * 开启分享请求
     *
     * @param singleSelect 是否是直接分享
     * @param needShopInfo 是否需要获取店铺
     * @param listener     回调
     */
    public void startShare(boolean singleSelect, boolean needShopInfo, OnShareListener listener) {
        // Reset so a restart does not see done flags left over from a previous share.
        posterRequested = false;
        urlLoaded = false;
        shopInfoLoaded = false;
        this.needShopInfo = false;

        this.singleSelect = singleSelect;
        this.shareListener = listener;
        shareEntity = new DHCC_CommodityShareEntity();
        // Fresh holders keep links or shop URLs from an earlier share out of this one.
        shareUrlEntity = new DHCC_ShareUrlEntity();
        dispatchShareUrlRequest();

        // needShopInfo becomes true only here, after the link request has been sent. From then on,
        // the shop request is part of the completion gate.
        if (needShopInfo) {
            this.needShopInfo = true;
            requestShopInfo();
        }
    }


    /**
     * 开启分享请求(含有个人店铺)
     *
     * @param singleSelect 是否是直接分享
     * @param listener     回调
     */
    public void startShareIfPersonalShop(boolean singleSelect, OnShareListener listener) {
        posterRequested = false;
        urlLoaded = false;
        shopInfoLoaded = false;
        needShopInfo = false;
        this.singleSelect = singleSelect;
        this.shareListener = listener;
        shareEntity = new DHCC_CommodityShareEntity();
        shareUrlEntity = new DHCC_ShareUrlEntity();
        dispatchShareUrlRequest();

        // Unlike startShare, the caller does not choose. Shop info is fetched only when the
        // platform's share template contains the "#个人店铺#" placeholder.
        if (hasPersonalShopText()) {
            needShopInfo = true;
            requestShopInfo();
        }
    }

    /**
     * Reads the app config held by AppConfigManager. A missing config counts as no placeholder.
     */
    private boolean hasPersonalShopText() {
        DHCC_AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        if (appcfg == null) return false;
        switch (platformType) {
            case 1:
            case 2:
                String taobao_share_diy = appcfg.getTaobao_share_diy();
                String taobao_goods_share_diy = appcfg.getTaobao_goods_share_diy();
                // && binds tighter than ||, so this reads as (first template non-empty and
                // contains the placeholder) or (second template non-empty and contains it). A
                // placeholder in either template is enough.
                return !TextUtils.isEmpty(taobao_share_diy)
                        && taobao_share_diy.contains("#个人店铺#") ||
                        !TextUtils.isEmpty(taobao_goods_share_diy)
                                && taobao_goods_share_diy.contains("#个人店铺#");
            case 3:
                String jd_share_diy = appcfg.getJd_share_diy();
                return !TextUtils.isEmpty(jd_share_diy)
                        && jd_share_diy.contains("#个人店铺#");

            case 4:
                String pdd_share_diy = appcfg.getPdd_share_diy();
                return !TextUtils.isEmpty(pdd_share_diy)
                        && pdd_share_diy.contains("#个人店铺#");

            case 9:
                String vip_share_diy = appcfg.getVip_share_diy();
                return !TextUtils.isEmpty(vip_share_diy)
                        && vip_share_diy.contains("#个人店铺#");

            // Type 11 never asks for shop info here, whatever the config holds.
            case 11:
                return false;

            case 12:
                String sn_share_diy = appcfg.getSn_share_diy();
                return !TextUtils.isEmpty(sn_share_diy)
                        && sn_share_diy.contains("#个人店铺#");
            default:
                return false;
        }
    }

    /**
     * 检查是否都完成
     */
    private void tryFinishShare() {
        // Returns early while any required request is still pending. Each callback calls this
        // again, so the last one to finish gets past these checks.
        if (!urlLoaded) {
            return;
        }

        if (posterRequested && !posterLoaded) {
            return;
        }

        if (needShopInfo && !shopInfoLoaded) {
            return;
        }

        // The poster checks apply only when posterRequested is true, and both start methods set it
        // to false.
        if (posterRequested && shareEntity == null) {
            if (shareListener != null) {
                shareListener.onShareError("获取海报失败");
            }
            return;
        }

        // A required shop URL that came back empty fails the whole share, even if the link
        // succeeded. For example, if shop info errors, shopWebUrl stays null and the listener gets
        // "获取店铺信息失败".
        if (needShopInfo && TextUtils.isEmpty(shareUrlEntity.getShopWebUrl())) {
            if (shareListener != null) {
                shareListener.onShareError("获取店铺信息失败");
            }
            return;
        }


        switch (platformType) {
            case 1:
            case 2:
                // An empty short link means the link request failed or returned nothing; it is
                // reported as a conversion failure.
                if (TextUtils.isEmpty(shareUrlEntity.getShorUrl())) {
                    if (shareListener != null) {
                        shareListener.onShareError("转链失败");
                    }
                    return;
                }
                if (shareListener != null) {
                    // Types 1 and 2 also pass the password text. The shop URL is null when shop
                    // info was not needed.
                    shareEntity.setShorUrl(shareUrlEntity.getShorUrl());
                    shareEntity.setTbPwd(shareUrlEntity.getTbPwd());
                    shareEntity.setShopWebUrl(shareUrlEntity.getShopWebUrl());
                    shareListener.onShareReady(shareEntity);
                }
                break;

            case 4:
            case 3:
            case 9:
            case 11:
            case 12:
                if (TextUtils.isEmpty(shareUrlEntity.getShorUrl())) {
                    if (shareListener != null) {
                        shareListener.onShareError("转链失败");
                    }
                    return;
                }
                if (shareListener != null) {
                    shareEntity.setShorUrl(shareUrlEntity.getShorUrl());
                    shareEntity.setShopWebUrl(shareUrlEntity.getShopWebUrl());
                    // Only the type 9 request fills the mini-program id and path, so for the other
                    // types these are copied as null.
                    shareEntity.setSmall_original_id(shareUrlEntity.getSmall_original_id());
                    shareEntity.setSmall_path(shareUrlEntity.getSmall_path());
                    shareListener.onShareReady(shareEntity);
                }
                break;

            // Unknown types end here; dispatchShareUrlRequest marks their link done immediately so
            // this error is reached.
            default:
                if (shareListener != null) {
                    shareListener.onShareError("类型获取失败");
                }
                break;
        }
    }

    /**
     * 请求店铺信息
     */
    private void requestShopInfo() {
        RequestManager.getShopInfo(new SimpleHttpCallback<DHCC_ShareShopInfoEntity>(context) {
            @Override
            public void onSuccess(DHCC_ShareShopInfoEntity shopInfoEntity) {
                super.onSuccess(shopInfoEntity);
                // The shop URL goes into shareUrlEntity and is copied to shareEntity only once
                // tryFinishShare passes its checks.
                shopInfoLoaded = true;
                shareUrlEntity.setShopWebUrl(shopInfoEntity.getKweb_url());
                tryFinishShare();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // An error still counts as finished so the gate can release. The missing URL then
                // becomes the shop error in tryFinishShare.
                shopInfoLoaded = true;
                tryFinishShare();
            }
        });
    }

    /**
     * 分发请求短链接请求
     */
    private void dispatchShareUrlRequest() {

        switch (platformType) {
            case 1:
            case 2:
                requestTaobaoUrl();
                break;

            case 3:
                requestJingdongUrl();
                break;

            case 4:
                // generate is 0 for a direct share or when no config is saved. Otherwise the saved
                // selectSingle decides: with singleSelect false and a stored selectSingle false,
                // the request gets 1.
                if (singleSelect) {
                    requestPinduoduoUrl(0);
                } else {
                    DHCC_CommodityPddConfigEntity configEntity = DHCC_CommodityShareConfigUtil.getPddConfig();
                    if (configEntity == null) {
                        requestPinduoduoUrl(0);
                    } else {
                        requestPinduoduoUrl(configEntity.isSelectSingle() ? 0 : 1);
                    }
                }
                break;

            case 9:
                requestVipUrl();
                break;

            case 11:
                requestKaoLaUrl();
                break;

            case 12:
                requestSuningUrl();
                break;

            default:
                // Unknown types send no request. Marking the link done lets tryFinishShare report
                // the type error right away.
                urlLoaded = true;
                tryFinishShare();
                break;
        }
    }


    /**
     * Collects raw results from every callback. Both start methods create it anew, and one of them
     * must run before any request method uses it.
     */
    private DHCC_ShareUrlEntity shareUrlEntity;

    /**
     * 获取淘宝链接
     */
    private void requestTaobaoUrl() {
        // relationId is sent as a string; the other literal arguments are the same for every
        // request.
        RequestManager.getTaobaoUrl(goodsId, "Android",
                relationId + "", "", goodsTitle, 1,
                1, couponId, couponAmount, "",
                new SimpleHttpCallback<DHCC_CommodityTaobaoUrlEntity>(context) {
                    @Override
                    public void onSuccess(DHCC_CommodityTaobaoUrlEntity taobaoUrlEntity) {
                        super.onSuccess(taobaoUrlEntity);
                        urlLoaded = true;
                        // Both the short link and the password text come from the same response
                        // and are copied together in tryFinishShare.
                        shareUrlEntity.setShorUrl(taobaoUrlEntity.getShort_url());
                        shareUrlEntity.setTbPwd(taobaoUrlEntity.getTbk_pwd());
                        tryFinishShare();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        urlLoaded = true;
                        tryFinishShare();
                    }
                });
    }

    /**
     * 获取京东链接
     */
    private void requestJingdongUrl() {
        RequestManager.getJingdongUrl(goodsId, materialId, "", new SimpleHttpCallback<DHCC_CommodityJingdongUrlEntity>(context) {
            @Override
            public void onSuccess(DHCC_CommodityJingdongUrlEntity jingdongUrlEntity) {
                super.onSuccess(jingdongUrlEntity);
                shareUrlEntity.setShorUrl(jingdongUrlEntity.getRsp_data());
                urlLoaded = true;
                tryFinishShare();
            }

            @Override
            public void onErrorWithEntity(int code, DHCC_CommodityJingdongUrlEntity jingdongUrlEntity) {
                // An error that still carries an entity uses its rsp_data as the link. If that is
                // empty, tryFinishShare reports the link failure.
                super.onErrorWithEntity(code, jingdongUrlEntity);
                shareUrlEntity.setShorUrl(jingdongUrlEntity.getRsp_data());
                urlLoaded = true;
                tryFinishShare();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                urlLoaded = true;
                tryFinishShare();
            }
        });
    }

    /**
     * 获取拼多多分享链接
     *
     * @param generate 0/1
     */
    private void requestPinduoduoUrl(int generate) {
        RequestManager.getPinduoduoUrl(pddPid, goodsId, generate, 0,
                new SimpleHttpCallback<DHCC_CommodityPinduoduoUrlEntity>(context) {
                    @Override
                    public void onSuccess(DHCC_CommodityPinduoduoUrlEntity pinduoduoUrlEntity) {
                        super.onSuccess(pinduoduoUrlEntity);
                        shareUrlEntity.setShorUrl(pinduoduoUrlEntity.getShort_url());
                        urlLoaded = true;
                        tryFinishShare();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        urlLoaded = true;
                        tryFinishShare();
                    }
                });
    }

    /**
     * 获取唯品会链接
     */
    private void requestVipUrl() {
        RequestManager.getVipUrl(goodsId, new SimpleHttpCallback<DHCC_VipshopUrlEntity>(context) {
            @Override
            public void onSuccess(DHCC_VipshopUrlEntity entity) {
                super.onSuccess(entity);
                // With no url info, nothing is stored, and the empty link leads to the failure
                // path.
                DHCC_VipshopUrlEntity.VipUrlInfo url_info = entity.getUrlInfo();
                if (url_info != null){
                    shareUrlEntity.setSmall_original_id(url_info.getSmall_original_id());
                    shareUrlEntity.setSmall_path(url_info.getSmall_path());
                    shareUrlEntity.setShorUrl(url_info.getUrl());
                }
                urlLoaded = true;
                tryFinishShare();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                urlLoaded = true;
                tryFinishShare();
            }
        });
    }

    /**
     * 获取苏宁链接
     */
    private void requestSuningUrl() {
        RequestManager.getSunningUrl(goodsId, suningShopCode, 2, new SimpleHttpCallback<DHCC_SuningUrlEntity>(context) {
            @Override
            public void onSuccess(DHCC_SuningUrlEntity model) {
                super.onSuccess(model);
                if (model != null) {
                    // The returned link is URL-decoded, e.g. "%3A%2F%2F" becomes "://".
                    // nullToEmpty turns a missing link into "", which later fails the empty-link
                    // check.
                    shareUrlEntity.setShorUrl(URLDecoder.decode(StringUtils.nullToEmpty(model.getWapExtendUrl())));
                }
                urlLoaded = true;
                tryFinishShare();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                urlLoaded = true;
                tryFinishShare();
            }
        });
    }

    /**
     * 获取考拉链接
     */
    private void requestKaoLaUrl() {
        RequestManager.getKaoLaGoodsInfo(goodsId, new SimpleHttpCallback<DHCC_KaoLaGoodsInfoEntity>(context) {
            @Override
            public void onSuccess(DHCC_KaoLaGoodsInfoEntity model) {
                super.onSuccess(model);
                if (model != null) {
                    // Decoded the same way as the type 12 link; a missing target URL becomes ""
                    // and fails the empty-link check.
                    shareUrlEntity.setShorUrl(URLDecoder.decode(StringUtils.nullToEmpty(model.getZkTargetUrl())));
                }
                urlLoaded = true;
                tryFinishShare();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                urlLoaded = true;
                tryFinishShare();
            }
        });
    }
}
