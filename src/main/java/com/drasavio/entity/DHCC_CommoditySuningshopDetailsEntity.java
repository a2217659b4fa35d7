/*
 * Holds one commodity's details: identity, title text, prices, coupon window, sales, media flags,
 * images, and reward and upgrade messages. Prices, rates and coupon times are all kept as strings,
 * so any arithmetic or date comparison is left to callers. Fields are declared in scattered spots
 * between accessors, and member order has no effect on behavior. The upgrade earning message is
 * typed with the Vipshop details entity's nested bean, which ties this class to that one.
 */
package com.drasavio.entity;

import com.commonlib.entity.BaseEntity;
import com.drasavio.entity.commodity.DHCC_CommodityVipshopDetailsEntity;

import java.util.List;

/**
 * Extends BaseEntity, so it also carries whatever that base type declares alongside the fields
 * below.
 */
public class DHCC_CommoditySuningshopDetailsEntity extends BaseEntity {

    /**
     * A primitive int, so an instance whose setType is never called reports 0 rather than null.
     */
    private int type;

    private String origin_id;

    private String title;

    private String introduce;

    private String sub_title;

    /**
     * Prices such as origin, final, fan and subsidy are strings, so a value like "19.90" must be
     * parsed before any sum, and a non-numeric value fails only at that point.
     */
    private String origin_price;

    private String seller_id;

    private String final_price;

    private String fan_price;

    /**
     * Also kept as text; nothing here converts it to a number or checks its range.
     */
    private String tkrates;

    private String coupon_id;

    private String coupon_link;

    private String coupon_price;

    /**
     * Start and end times are plain strings with no format enforced here, so comparing or ordering
     * them is up to callers.
     */
    private String coupon_start_time;

    private String coupon_end_time;

    private String month_sales;

    /**
     * The three is_ flags are ints, not booleans. They start at 0, and their setters accept any
     * int, not just 0 or 1.
     */
    private int is_collect;

    private int is_video;

    private String video_link;

    private int is_custom;

    private String shengji_price;

    /**
     * Null until setImages is called. The setter keeps the caller's list reference, so later
     * changes to that list show through getImages.
     */
    private List<String> images;

    public String getAd_reward_show() {
        return ad_reward_show;
    }

    public void setAd_reward_show(String ad_reward_show) {
        this.ad_reward_show = ad_reward_show;
    }

    public String getAd_reward_percent() {
        return ad_reward_percent;
    }

    public void setAd_reward_percent(String ad_reward_percent) {
        this.ad_reward_percent = ad_reward_percent;
    }

    public String getAd_reward_relative() {
        return ad_reward_relative;
    }

    public void setAd_reward_relative(String ad_reward_relative) {
        this.ad_reward_relative = ad_reward_relative;
    }

    public String getAd_reward_price() {
        return ad_reward_price;
    }

    public void setAd_reward_price(String ad_reward_price) {
        this.ad_reward_price = ad_reward_price;
    }

    public String getAd_reward_content() {
        return ad_reward_content;
    }

    public void setAd_reward_content(String ad_reward_content) {
        this.ad_reward_content = ad_reward_content;
    }

    /**
     * The five ad_reward fields are independent strings, and nothing here keeps them consistent
     * with one another.
     */
    private String ad_reward_show;

    private String ad_reward_percent;

    private String ad_reward_relative;

    private String ad_reward_price;

    private String ad_reward_content;

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    private String subsidy_price;


    public String getScore_text() {
        return score_text;
    }

    public void setScore_text(String score_text) {
        this.score_text = score_text;
    }

    private String score_text;

    /**
     * Returns the Vipshop details entity's bean type. The UpgradeEarnMsgBean declared in this
     * class is a different type and cannot be passed to the setter.
     */
    public DHCC_CommodityVipshopDetailsEntity.UpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public void setUpgrade_earn_msg(DHCC_CommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgrade_earn_msg) {
        this.upgrade_earn_msg = upgrade_earn_msg;
    }

    private DHCC_CommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgrade_earn_msg;

    /**
     * Message bean holding go, money, msg and native_url. Because it is static, instances can be
     * created without an outer entity.
     */
    public static class UpgradeEarnMsgBean {

        /**
         * An int, so it reads 0 until setGo is called.
         */
        private int go;
        private String money;
        private String msg;

        public String getNative_url() {
            return native_url;
        }

        public void setNative_url(String native_url) {
            this.native_url = native_url;
        }

        private String native_url;

        public int getGo() {
            return go;
        }

        public void setGo(int go) {
            this.go = go;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }


    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }


    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    /**
     * Declared between accessors rather than with the other fields, but it behaves the same as any
     * other field.
     */
    private String shop_title;


    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getTkrates() {
        return tkrates;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getMonth_sales() {
        return month_sales;
    }

    public void setMonth_sales(String month_sales) {
        this.month_sales = month_sales;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public String getShengji_price() {
        return shengji_price;
    }

    public void setShengji_price(String shengji_price) {
        this.shengji_price = shengji_price;
    }

    /**
     * Returns the same list object that was stored, not a copy, so a caller editing it changes
     * this entity's images.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
