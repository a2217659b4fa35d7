/*
 * Wraps backend endpoints: each public method builds a parameter map and passes it with a fixed
 * path to the private post, which adds the current user_id and token before calling
 * HttpRequester.post. The callback's generic entity type names the result class for each endpoint.
 */
package com.drasavio.manager;

import com.commonlib.manager.UserManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.drasavio.entity.DHCC_ShareShopInfoEntity;
import com.drasavio.entity.DHCC_SuningUrlEntity;
import com.drasavio.entity.commodity.DHCC_CommodityJingdongUrlEntity;
import com.drasavio.entity.commodity.DHCC_CommodityPinduoduoUrlEntity;
import com.drasavio.entity.commodity.DHCC_CommodityTaobaoUrlEntity;
import com.drasavio.entity.commodity.DHCC_KaoLaGoodsInfoEntity;
import com.drasavio.entity.commodity.DHCC_VipshopUrlEntity;
import com.drasavio.entity.customShop.DHCC_CustomStoreCfgEntity;

import java.util.HashMap;
import java.util.Map;

import app.request.HttpRequester;

/**
 * 后台接口: 经 HttpRequester 请求, 结果按回调的实体类型解析
 */
public class RequestManager {

    /**
     * 分享店铺信息
     */
    public static void getShopInfo(SimpleHttpCallback<DHCC_ShareShopInfoEntity> callback) {
        // Passes a new empty map because post adds the user fields to it.
        post("/api/share/shop_info", new HashMap<>(), callback);
    }

    /**
     * 淘宝转链
     */
    public static void getTaobaoUrl(String originId, String platform, String relationId, String specialId, String title,
                                    int isShort, int isPwd, String quanId, String quanPrice, String activityId,
                                    SimpleHttpCallback<DHCC_CommodityTaobaoUrlEntity> callback) {
        // A new map per call, since post mutates it; null arguments are stored as given.
        Map<String, Object> params = new HashMap<>();
        params.put("origin_id", originId);
        params.put("platform", platform);
        params.put("relation_id", relationId);
        params.put("special_id", specialId);
        params.put("title", title);
        // is_short and is_pwd go in as Integers, not strings.
        params.put("is_short", isShort);
        params.put("is_pwd", isPwd);
        params.put("quan_id", quanId);
        params.put("quan_price", quanPrice);
        params.put("activity_id", activityId);
        post("/api/taobao/url", params, callback);
    }

    /**
     * 京东转链
     */
    public static void getJingdongUrl(String originId, String materialId, String couponUrl,
                                      SimpleHttpCallback<DHCC_CommodityJingdongUrlEntity> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("origin_id", originId);
        params.put("material_id", materialId);
        params.put("coupon_url", couponUrl);
        post("/api/jingdong/url", params, callback);
    }

    /**
     * 拼多多转链
     */
    public static void getPinduoduoUrl(String pid, String originId, int generate, int type,
                                       SimpleHttpCallback<DHCC_CommodityPinduoduoUrlEntity> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("origin_id", originId);
        // generate and type go in as Integers.
        params.put("generate", generate);
        params.put("type", type);
        post("/api/pinduoduo/url", params, callback);
    }

    /**
     * 唯品会转链
     */
    public static void getVipUrl(String originId, SimpleHttpCallback<DHCC_VipshopUrlEntity> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("origin_id", originId);
        post("/api/vip/url", params, callback);
    }

    /**
     * 苏宁转链
     */
    public static void getSunningUrl(String originId, String shopCode, int type, SimpleHttpCallback<DHCC_SuningUrlEntity> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("origin_id", originId);
        params.put("shop_code", shopCode);
        params.put("type", type);
        post("/api/suning/url", params, callback);
    }

    /**
     * 考拉商品信息 (含推广链接)
     */
    public static void getKaoLaGoodsInfo(String originId, SimpleHttpCallback<DHCC_KaoLaGoodsInfoEntity> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("origin_id", originId);
        post("/api/kaola/goods_info", params, callback);
    }

    /**
     * 小店配置
     */
    public static void customStoreCfg(SimpleHttpCallback<DHCC_CustomStoreCfgEntity> callback) {
        // Only the user fields are sent.
        post("/api/custom_shop/store_cfg", new HashMap<>(), callback);
    }

    /**
     * 带上登录用户
     */
    private static void post(String path, Map<String, Object> params, SimpleHttpCallback<?> callback) {
        // Reads the stored user on every request, so a login or logout takes effect on the next
        // call.
        UserManager.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // user_id and token pass through StringUtils.nullToEmpty; put replaces any same-named keys
        // a caller added.
        params.put("user_id", StringUtils.nullToEmpty(userInfo.getUser_id()));
        params.put("token", StringUtils.nullToEmpty(userInfo.getToken()));
        // path is relative; HttpRequester decides how it is sent and how the callback is called.
        HttpRequester.post(path, params, callback);
    }
}
