/*
 * Holds five strings used when sharing: small_path with its small_original_id, a shop web URL, a
 * short URL and a tbPwd value. It is a plain holder with no checks, and each value is null until
 * set.
 */
package com.drasavio.entity;

/**
 * Unlike the other share entities here, this class does not extend BaseEntity.
 */
public class DHCC_ShareUrlEntity {

    private String small_path;
    private String small_original_id;
    private String shopWebUrl;
    private String shorUrl;
    private String tbPwd;


    public String getSmall_path() {
        return small_path;
    }

    public void setSmall_path(String small_path) {
        this.small_path = small_path;
    }

    public String getSmall_original_id() {
        return small_original_id;
    }

    public void setSmall_original_id(String small_original_id) {
        this.small_original_id = small_original_id;
    }

    public String getShopWebUrl() {
        return shopWebUrl;
    }

    public void setShopWebUrl(String shopWebUrl) {
        this.shopWebUrl = shopWebUrl;
    }

    public String getShorUrl() {
        return shorUrl;
    }

    public void setShorUrl(String shorUrl) {
        this.shorUrl = shorUrl;
    }

    public String getTbPwd() {
        return tbPwd;
    }

    public void setTbPwd(String tbPwd) {
        this.tbPwd = tbPwd;
    }
}
