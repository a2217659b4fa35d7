/*
 * Carries three text values for sharing a shop: two tip messages and a URL. Each is null until
 * set, and the setters do no checks.
 */
package com.drasavio.entity;

import com.commonlib.entity.BaseEntity;

/**
 * Extends BaseEntity, so it also carries whatever that base type declares.
 */
public class DHCC_ShareShopInfoEntity extends BaseEntity {

    private String kweb_shop_setting_tip;

    private String kweb_shop_tip;

    private String kweb_url;

    public String getKweb_url() {
        return kweb_url;
    }

    public void setKweb_url(String kweb_url) {
        this.kweb_url = kweb_url;
    }

    public String getKweb_shop_setting_tip() {
        return kweb_shop_setting_tip;
    }

    public void setKweb_shop_setting_tip(String kweb_shop_setting_tip) {
        this.kweb_shop_setting_tip = kweb_shop_setting_tip;
    }

    public String getKweb_shop_tip() {
        return kweb_shop_tip;
    }

    public void setKweb_shop_tip(String kweb_shop_tip) {
        this.kweb_shop_tip = kweb_shop_tip;
    }
}
