/*
 * Dispatches an incoming link payload to an in-app screen. openPage reads the native path,
 * commodity id, title, H5 URL and mini-program parameter from the MoblinkBean, turning null fields
 * into empty strings. It then picks a PageManager opener by path, and hands any path it does not
 * list to the generic route opener.
 */
package com.drasavio.manager;

import android.content.Context;

import com.commonlib.entity.common.DHCC_RouteInfoBean;
import com.commonlib.moblink.MobPageProduct;
import com.commonlib.moblink.MoblinkBean;
import com.commonlib.util.StringUtils;

public class MobPageJump implements MobPageProduct {

    @Override
    public void openPage(Context context, MoblinkBean moblinkBean) {
        String page = StringUtils.nullToEmpty(moblinkBean.getPath());//原生页面地址
        String commodityId = StringUtils.nullToEmpty(moblinkBean.getCommodityId());//商品id
        String title = StringUtils.nullToEmpty(moblinkBean.getTitle());//标题
        String url = StringUtils.nullToEmpty(moblinkBean.getUrl());//h5链接
        String appletParam = StringUtils.nullToEmpty(moblinkBean.getParam());//小程序拼接参数


        // Prefixing the path lets each case be written as a route path; an empty path becomes
        // "/android/" and matches no case.
        switch ("/android/" + page) {

            case "/android/LoginPage":
                //登录页
                PageManager.openLoginPage(context);
                break;

            case "/android/CommodityDetailsPage":
                //商品详情页
                PageManager.openCommodityDetailsPage(context, commodityId, moblinkBean.getPlatformId());
                break;

            case "/android/H5Page":
                //h5页面
                PageManager.openH5Page(context, url, title);
                break;
            case "/android/CommodityPlatePage":
                //商品板块页
                PageManager.openCommodityPlatePage(context, title, commodityId);
                break;

            // The parameter is wrapped into a one-key JSON text: appletParam pages/a?id=5 becomes
            // {"page":"pages/a?id=5"}.
            case "/android/uni_mp":
                //小程序
                PageManager.openMiniProgram(context, "uni_mp", url, "{\"page\":\"" + appletParam + "\"}", "", "");
                break;
            default:
                // Unlisted paths, including an empty one, are passed on with the raw path and the
                // title.
                PageManager.openRoutePage(context, new DHCC_RouteInfoBean("native", page, "", title, ""));
                break;

        }
    }
}
