/*
 * Response entity for a link request, holding a URL and a mini-program path with its original id.
 */
package com.drasavio.entity.commodity;

import com.commonlib.entity.BaseEntity;

public class DHCC_VipshopUrlEntity extends BaseEntity {

    /**
     * Null when the response has no urlInfo object.
     */
    private VipUrlInfo urlInfo;

    public VipUrlInfo getUrlInfo() {
        return urlInfo;
    }

    public static class VipUrlInfo {

        private String url;
        private String small_path;//小程序路径
        private String small_original_id;//小程序原始id

        public String getUrl() {
            return url;
        }

        public String getSmall_path() {
            return small_path;
        }

        public String getSmall_original_id() {
            return small_original_id;
        }
    }
}
