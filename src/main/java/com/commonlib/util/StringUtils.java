/*
 * Null-safe string helpers used for display.
 */
package com.commonlib.util;

import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtils {

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static float toFloat(String str, float defValue) {
        try {
            return Float.parseFloat(str);
        } catch (NullPointerException | NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * 销量: 过万显示为 x.x万
     */
    public static String formatSales(String salesNum) {
        float sales = toFloat(salesNum, 0f);
        // Below 10000 the original text is shown, which also covers null or unparsable input read
        // as 0. 12000 gives 1.2万.
        if (sales < 10000) {
            return nullToEmpty(salesNum);
        }
        return String.format(Locale.CHINA, "%.1f万", sales / 10000);
    }
}
