package com.commonlib.manager;

/**
 * 支付配置
 */
public class DHCC_PayManager {

    //微信开放平台 AppID, 发布时填入
    public static String WX_APP_ID = "";
}
