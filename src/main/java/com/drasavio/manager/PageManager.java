/*
 * Opens pages by turning a page name into an ACTION_VIEW intent with the data URI ROUTE_URI plus
 * the page name, limited to this app's package. Every public method collects its arguments as
 * extras and passes through the private openRoutePage, which adds NEW_TASK for non-activity
 * contexts and logs instead of throwing when nothing handles the route. openMiniProgram is the
 * exception: it hands uni_mp types to UniAppManager and ignores all other types.
 */
package com.drasavio.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.commonlib.entity.DHCC_CommodityInfoBean;
import com.commonlib.entity.common.DHCC_RouteInfoBean;
import com.hjy.uniapp.UniAppManager;

/**
 * 页面跳转: 按路由 /android/<Page> 打开页面 (由 manifest 解析), 参数放在 extras
 */
public class PageManager {
    public static final String ROUTE_URI = "dhcc://route/android/";

    public static void openLoginPage(Context context) {
        // Takes no extras; LoginCheckUtil calls it when no user is logged in.
        openRoutePage(context, "LoginPage", new Intent());
    }

    public static void openCommodityDetailsPage(Context context, String commodityId, int commodityType) {
        // Shares the CommodityDetailsPage route with openCommodityDetailsWithInfo, but sends a
        // type int instead of the info object.
        openRoutePage(context, "CommodityDetailsPage", new Intent()
                .putExtra("commodity_id", commodityId)
                .putExtra("commodity_type", commodityType));
    }

    public static void openCommodityDetailsWithInfo(Context context, String commodityId, DHCC_CommodityInfoBean commodityInfo) {
        // Sends the whole info bean as an extra, so the receiving page can show it without a
        // lookup.
        openRoutePage(context, "CommodityDetailsPage", new Intent()
                .putExtra("commodity_id", commodityId)
                .putExtra("commodity_info", commodityInfo));
    }

    public static void openH5Page(Context context, String url, String title) {
        // H5Page receives "url" and "title", the same keys the route-bean overload uses.
        openRoutePage(context, "H5Page", new Intent().putExtra("url", url).putExtra("title", title));
    }

    public static void openCommodityPlatePage(Context context, String title, String plateId) {
        openRoutePage(context, "CommodityPlatePage", new Intent().putExtra("title", title).putExtra("plate_id", plateId));
    }

    /**
     * @param type  0 我的订单 1 小店订单
     * @param index 0 全部 1 待支付 2 待发货 3 待收货 4 售后
     */
    public static void openCustomShopOrderPage(Context context, int type, int index) {
        // type and index go in as ints under the keys "type" and "index".
        openRoutePage(context, "CustomShopOrderPage", new Intent().putExtra("type", type).putExtra("index", index));
    }

    public static void openShoppingCartPage(Context context) {
        openRoutePage(context, "ShoppingCartPage", new Intent());
    }

    /**
     * @param isChoose 是否选择地址后返回
     */
    public static void openAddressPage(Context context, boolean isChoose) {
        // The flag goes in as the "is_choose" extra for the page to read.
        openRoutePage(context, "AddressListPage", new Intent().putExtra("is_choose", isChoose));
    }

    /**
     * 小程序: uni_mp 交给 uni-app 运行时
     */
    public static void openMiniProgram(Context context, String type, String appId, String extraData, String path, String userName) {
        // Only "uni_mp" does anything; other types return silently, and path and userName are not
        // used.
        if ("uni_mp".equals(type)) {
            UniAppManager.openUniMP(context, appId, extraData);
        }
    }

    /**
     * Uses the bean's page as the route name, and its title, ext and url as extras; a null
     * routeInfo throws here.
     */
    public static void openRoutePage(Context context, DHCC_RouteInfoBean routeInfo) {
        openRoutePage(context, routeInfo.getPage(), new Intent()
                .putExtra("title", routeInfo.getTitle())
                .putExtra("ext", routeInfo.getExt())
                .putExtra("url", routeInfo.getUrl()));
    }

    private static void openRoutePage(Context context, String page, Intent intent) {
        // setPackage keeps resolution inside this app, so only this app's matching intent filter
        // can open the route.
        intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(ROUTE_URI + page)).setPackage(context.getPackageName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as the Application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No matching route is only logged, so callers get no failure signal.
            Log.e("PageManager", "no page for route " + page);
        }
    }
}
