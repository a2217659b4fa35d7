package com.commonlib.util;

import android.text.TextUtils;

/**
 * 图片尺寸: 淘宝图片取缩略图, 补全协议
 */
public class PicSizeUtils {

    public static String resize(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Protocol-relative urls get https.
        if (url.startsWith("//")) {
            url = "https:" + url;
        }
        // The endsWith check stops a second call from appending the suffix again.
        if (url.contains("alicdn.com") && !url.endsWith("_310x310.jpg")) {
            url = url + "_310x310.jpg";
        }
        return url;
    }
}
