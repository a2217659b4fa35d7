/*
 * Holds the values used to share one commodity as a mutable bean extending BaseEntity. Each field
 * is read and written through its own getter and setter with no validation, conversion or derived
 * value. No field depends on another, so callers may fill them in any order, and any field never
 * set keeps its Java default.
 */
package com.drasavio.entity.commodity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.DHCC_CommodityInfoBean;

import java.util.List;

public class DHCC_CommodityShareEntity extends BaseEntity {

    private String title;
    private String activityId;
    private String commission;
    private String img;
    private String des;
    private String id;
    private String tbPwd;
    private String shorUrl;
    /**
     * Primitive int, so an instance whose setType was never called reports 0; code branching on it
     * cannot tell "unset" apart from an explicit 0.
     */
    private int type;

    /**
     * The coupon and the other text fields are stored as given, so an unset one stays null and
     * callers must handle that before parsing or displaying it.
     */
    private String coupon;
    private String inviteCode;
    /**
     * Primitive boolean that reads false until setUrlencode(true) is called; nothing in this class
     * encodes the url entries based on it.
     */
    private boolean urlencode;
    /**
     * Stays null until setUrl is called, so callers should null-check before iterating.
     */
    private List<String> url;

    /**
     * Nested bean kept by reference; getCommodityInfo returns that same object, so changes made
     * through the getter are seen by every holder of this entity.
     */
    private DHCC_CommodityInfoBean commodityInfo;


    private String small_path;
    private String small_original_id;

    private String shopWebUrl;
    private String search_id;
    private String snShopId;
    private String supplier_code;

    public String getSupplier_code() {
        return supplier_code;
    }

    public void setSupplier_code(String supplier_code) {
        this.supplier_code = supplier_code;
    }

    public String getSnShopId() {
        return snShopId;
    }

    public void setSnShopId(String snShopId) {
        this.snShopId = snShopId;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getShopWebUrl() {
        return shopWebUrl;
    }

    public void setShopWebUrl(String shopWebUrl) {
        this.shopWebUrl = shopWebUrl;
    }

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

    public DHCC_CommodityInfoBean getCommodityInfo() {
        return commodityInfo;
    }

    public void setCommodityInfo(DHCC_CommodityInfoBean commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShorUrl() {
        return shorUrl;
    }

    public void setShorUrl(String shorUrl) {
        this.shorUrl = shorUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTbPwd() {
        return tbPwd;
    }

    public void setTbPwd(String tbPwd) {
        this.tbPwd = tbPwd;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isUrlencode() {
        return urlencode;
    }

    public void setUrlencode(boolean urlencode) {
        this.urlencode = urlencode;
    }

    public List<String> getUrl() {
        return url;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list by the caller
     * show up through getUrl, and edits through getUrl reach the caller's list.
     */
    public void setUrl(List<String> url) {
        this.url = url;
    }
}
