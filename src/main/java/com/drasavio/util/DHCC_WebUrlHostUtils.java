/*
 * Reads the H5 host and url_xid from the app config held by AppConfigManager and passes both to
 * the caller's listener in one synchronous call.
 */
package com.drasavio.util;

import android.content.Context;

import com.commonlib.entity.DHCC_AppConfigEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.StringUtils;

/**
 * H5 域名: 取自 App 配置
 */
public class DHCC_WebUrlHostUtils extends BaseWebUrlHostUtils {

    public static void getH5Host(Context context, GetH5HostListener listener) {
        DHCC_AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        // Both fields pass through StringUtils.nullToEmpty first, and the listener runs directly
        // inside this method rather than later.
        listener.onHostResult(StringUtils.nullToEmpty(appcfg.getH5_url_host()), StringUtils.nullToEmpty(appcfg.getUrl_xid()));
    }
}
