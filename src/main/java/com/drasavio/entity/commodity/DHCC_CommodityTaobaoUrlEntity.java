/*
 * Holds three String values, tbk_pwd, short_url and coupon_click_url, each with a plain getter and
 * setter and no validation.
 */
package com.drasavio.entity.commodity;

import com.commonlib.entity.BaseEntity;

public class DHCC_CommodityTaobaoUrlEntity extends BaseEntity {

    /**
     * All three start as null and stay independent; setting one leaves the others unchanged.
     */
    private String tbk_pwd;
    private String short_url;
    private String coupon_click_url;

    public String getTbk_pwd() {
        return tbk_pwd;
    }

    public void setTbk_pwd(String tbk_pwd) {
        this.tbk_pwd = tbk_pwd;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }
}
