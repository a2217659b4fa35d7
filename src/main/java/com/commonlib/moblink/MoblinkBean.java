/*
 * Data holder for the parameters used to restore a scene from a link, filled by reflective parsing
 * and handed to MobPageProduct.openPage.
 */
package com.commonlib.moblink;

/**
 * 场景还原参数
 */
public class MoblinkBean {

    private String path;//原生页面地址
    private String commodityId;
    private String title;
    private String url;//h5链接
    private String param;//小程序拼接参数
    /**
     * Primitive int, so a missing platformId reads as 0.
     */
    private int platformId;

    public String getPath() {
        return path;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getParam() {
        return param;
    }

    public int getPlatformId() {
        return platformId;
    }
}
