/*
 * Holds a flat record of String and int fields, an image list and one nested UpgradeEarnMsgBean,
 * all as plain mutable state with no logic. Each field is private with a matching getter and
 * setter that store or return it unchanged, so no argument is validated or converted. Reference
 * values are kept as given, so the entity and its callers share the same list and bean objects.
 */
package com.drasavio.entity.commodity;

import com.commonlib.entity.BaseEntity;

import java.util.List;

/**
 * Extends BaseEntity, so any state that class declares is carried by each instance alongside the
 * fields below.
 */
public class DHCC_CommodityPinduoduoDetailsEntity extends BaseEntity {

    /**
     * An int, so an unset type reads as 0 rather than null, and a missing value cannot be told
     * apart from an explicit 0.
     */
    private int type;
    private String title;
    /**
     * Price values here and below are Strings: arithmetic must parse them first, and
     * Double.parseDouble throws on null or on non-numeric text.
     */
    private String fan_price;
    private String origin_price;
    private String image;
    private String origin_id;

    private String subsidy_price;
    private String score_text;
    /**
     * Also an int, defaulting to 0 until setPredict_status is called.
     */
    private int predict_status;
    /**
     * search_id and the other String fields start as null until set.
     */
    private String search_id;
    private String fan_price_share;


    /**
     * The five ad_reward fields are set independently, so nothing keeps them consistent:
     * ad_reward_show may be set while ad_reward_price is still null.
     */
    private String ad_reward_show;
    private String ad_reward_percent;
    private String ad_reward_relative;
    private String ad_reward_price;
    private String ad_reward_content;

    private String shengji_price;
    /**
     * is_collect, is_custom and is_video are ints, not booleans, so any value, for example 2 or
     * -1, is stored and read back unchanged.
     */
    private int is_collect;
    private String quan_price;
    private String quan_link;
    private String quan_id;
    private int is_custom;
    private int is_video;
    /**
     * Set apart from is_video, so a non-zero is_video does not ensure video_link is non-null.
     */
    private String video_link;
    /**
     * A String, so comparing sales_num values without parsing is lexical: "9" sorts after "10".
     */
    private String sales_num;
    private String shop_title;
    private String shop_id;
    private String tkrates;
    private String sub_title;
    private String introduce;
    private String goods_sign;
    /**
     * Both coupon times are raw Strings with no format check; any date parsing and its failures
     * are left to the reader.
     */
    private String coupon_start_time;
    private String coupon_end_time;
    private String coupon_price;
    /**
     * Null until setImages is called.
     */
    private List<String> images;
    /**
     * Null until setUpgrade_earn_msg is called.
     */
    private UpgradeEarnMsgBean upgrade_earn_msg;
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

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }


    public String getScore_text() {
        return score_text;
    }

    public void setScore_text(String score_text) {
        this.score_text = score_text;
    }

    public int getPredict_status() {
        return predict_status;
    }

    public void setPredict_status(int predict_status) {
        this.predict_status = predict_status;
    }

    public String getFan_price_share() {
        return fan_price_share;
    }

    public void setFan_price_share(String fan_price_share) {
        this.fan_price_share = fan_price_share;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits to it change this entity's
     * images too.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Keeps the given reference, null included, so later changes to the passed list show through
     * getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getQuan_link() {
        return quan_link;
    }

    public void setQuan_link(String quan_link) {
        this.quan_link = quan_link;
    }

    public String getQuan_id() {
        return quan_id;
    }

    public void setQuan_id(String quan_id) {
        this.quan_id = quan_id;
    }

    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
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

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getTkrates() {
        return tkrates;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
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
     * Returns whatever int was last set, 0 by default; callers treating it as a flag must decide
     * how non-zero values count.
     */
    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }


    /**
     * Returns null when no bean was set, so chaining getGo or getMoney onto it then throws
     * NullPointerException.
     */
    public UpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    /**
     * Stores the bean reference itself, so edits made later through the caller's reference show up
     * here.
     */
    public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
        this.upgrade_earn_msg = upgrade_earn_msg;
    }

    /**
     * Static nested, so it holds no reference to an outer entity and can be built and filled on
     * its own before being handed to setUpgrade_earn_msg.
     */
    public static class UpgradeEarnMsgBean {

        /**
         * An int reading 0 when unset, while money, msg and native_url read null.
         */
        private int go;
        private String money;
        private String msg;

        private String native_url;

        public String getNative_url() {
            return native_url;
        }

        public void setNative_url(String native_url) {
            this.native_url = native_url;
        }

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
}
