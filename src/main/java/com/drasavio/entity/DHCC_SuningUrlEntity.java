/*
 * Carries link data for a commodity as ten strings: PC, WAP, page and deeplink URLs, plus codes
 * and ids. Every field is a String with no checks, so callers parse or compare values themselves.
 */
package com.drasavio.entity;

import com.commonlib.entity.BaseEntity;

/**
 * Extends BaseEntity, so it also carries whatever that base type declares.
 */
public class DHCC_SuningUrlEntity extends BaseEntity {

    private String pcExtendUrl;
    private String spPageUrl;
    private String wapExtendUrl;
    /**
     * Kept as text, and no set of allowed values is enforced here.
     */
    private String spType;
    private String appId;
    private String mertCode;
    private String adBookId;
    private String commCode;
    /**
     * Kept as text rather than a boolean, so a caller tests it by comparing strings, and a null
     * means the value was never set.
     */
    private String isSupportBySp;
    /**
     * Declared last, but its accessors come first; member order has no effect on behavior.
     */
    private String deeplinkUrl;


    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getCommCode() {
        return commCode;
    }

    public void setCommCode(String commCode) {
        this.commCode = commCode;
    }

    public String getAdBookId() {
        return adBookId;
    }

    public void setAdBookId(String adBookId) {
        this.adBookId = adBookId;
    }

    public String getMertCode() {
        return mertCode;
    }

    public void setMertCode(String mertCode) {
        this.mertCode = mertCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSpPageUrl() {
        return spPageUrl;
    }

    public void setSpPageUrl(String spPageUrl) {
        this.spPageUrl = spPageUrl;
    }

    public String getSpType() {
        return spType;
    }

    public void setSpType(String spType) {
        this.spType = spType;
    }

    public String getWapExtendUrl() {
        return wapExtendUrl;
    }

    public void setWapExtendUrl(String wapExtendUrl) {
        this.wapExtendUrl = wapExtendUrl;
    }

    public String getIsSupportBySp() {
        return isSupportBySp;
    }

    public void setIsSupportBySp(String isSupportBySp) {
        this.isSupportBySp = isSupportBySp;
    }

    public String getPcExtendUrl() {
        return pcExtendUrl;
    }

    public void setPcExtendUrl(String pcExtendUrl) {
        this.pcExtendUrl = pcExtendUrl;
    }
}
