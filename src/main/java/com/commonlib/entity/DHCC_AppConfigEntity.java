/*
 * Data holder for the app configuration. The fields have no setters or constructor, so values
 * arrive only through reflective parsing, and a key absent from the input leaves its getter
 * returning null. The nested Appcfg groups share templates for each shopping platform with the H5
 * host settings.
 */
package com.commonlib.entity;

/**
 * App 配置
 */
public class DHCC_AppConfigEntity extends BaseEntity {

    /**
     * Null if the parsed input has no appcfg object, so callers must check before using
     * getAppcfg().
     */
    private Appcfg appcfg;

    public Appcfg getAppcfg() {
        return appcfg;
    }

    public static class Appcfg {

        /**
         * The *_share_diy fields each hold a per-platform share template string, and are read back
         * unchanged.
         */
        private String taobao_share_diy;
        private String taobao_goods_share_diy;
        private String jd_share_diy;
        private String pdd_share_diy;
        private String vip_share_diy;
        private String sn_share_diy;
        private String fan_price_text;//返佣标题
        /**
         * h5_url_host and url_xid form the same pair that BaseWebUrlHostUtils.GetH5HostListener
         * reports.
         */
        private String h5_url_host;//H5 域名
        private String url_xid;

        public String getTaobao_share_diy() {
            return taobao_share_diy;
        }

        public String getTaobao_goods_share_diy() {
            return taobao_goods_share_diy;
        }

        public String getJd_share_diy() {
            return jd_share_diy;
        }

        public String getPdd_share_diy() {
            return pdd_share_diy;
        }

        public String getVip_share_diy() {
            return vip_share_diy;
        }

        public String getSn_share_diy() {
            return sn_share_diy;
        }

        public String getFan_price_text() {
            return fan_price_text;
        }

        public String getH5_url_host() {
            return h5_url_host;
        }

        public String getUrl_xid() {
            return url_xid;
        }
    }
}
