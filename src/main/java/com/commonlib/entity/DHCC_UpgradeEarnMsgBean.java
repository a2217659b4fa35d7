/*
 * Data holder for an upgrade-earnings message, filled by reflective parsing.
 */
package com.commonlib.entity;

/**
 * 升级赚信息
 */
public class DHCC_UpgradeEarnMsgBean {

    /**
     * Primitive int, so an absent go key reads as 0.
     */
    private int go;
    private String money;
    private String msg;
    private String native_url;

    public int getGo() {
        return go;
    }

    public String getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public String getNative_url() {
        return native_url;
    }
}
