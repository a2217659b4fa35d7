/*
 * Holder for a callback interface that reports an H5 host together with its url_xid, matching the
 * Appcfg fields.
 */
package com.commonlib.util;

/**
 * H5 域名
 */
public class BaseWebUrlHostUtils {

    public interface GetH5HostListener {
        void onHostResult(String h5UrlHost, String url_xid);
    }
}
