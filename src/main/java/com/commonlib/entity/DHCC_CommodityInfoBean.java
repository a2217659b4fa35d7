/*
 * Data holder for one item in a commodity list, filled by reflective parsing. Prices, counts and
 * brokerage are kept as strings, and numeric checks such as AppConstants.isShowBrokerage parse
 * them when needed.
 */
package com.commonlib.entity;

/**
 * 商品列表信息
 */
public class DHCC_CommodityInfoBean extends BaseEntity {

    private String commodityId;
    private String name;
    private String picUrl;
    private String is_video;
    /**
     * Primitive int, so a missing value reads as 0.
     */
    private int webType;//平台类型
    private String coupon;
    /**
     * realPrice, originalPrice, salesNum and coupon are strings and are not validated here.
     */
    private String realPrice;
    private String originalPrice;
    private String storeName;
    private String salesNum;
    /**
     * AppConstants.isShowBrokerage parses this string and shows it only when the parsed value is
     * above 0.
     */
    private String brokerage;
    private String discount;//唯品会折扣

    public String getCommodityId() {
        return commodityId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getIs_video() {
        return is_video;
    }

    public int getWebType() {
        return webType;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public String getDiscount() {
        return discount;
    }
}
