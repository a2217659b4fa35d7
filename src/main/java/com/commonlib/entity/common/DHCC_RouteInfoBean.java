/*
 * Immutable route description set once in the constructor. PageManager.openRoutePage uses page as
 * the route segment and passes title, ext and url as extras.
 */
package com.commonlib.entity.common;

/**
 * 页面路由信息
 */
public class DHCC_RouteInfoBean {

    /**
     * type is stored but PageManager's route opener does not read it.
     */
    private String type;
    private String page;
    private String ext;
    private String title;
    private String url;

    public DHCC_RouteInfoBean(String type, String page, String ext, String title, String url) {
        this.type = type;
        this.page = page;
        this.ext = ext;
        this.title = title;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getPage() {
        return page;
    }

    public String getExt() {
        return ext;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
