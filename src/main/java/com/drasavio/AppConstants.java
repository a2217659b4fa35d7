/*
 * Holds app-level checks such as whether to show a brokerage value.
 */
package com.drasavio;

import com.commonlib.util.StringUtils;

/**
 * App 常量
 */
public class AppConstants {

    /**
     * 佣金大于 0 才显示
     */
    public static boolean isShowBrokerage(String brokerage) {
        // The string is parsed with StringUtils.toFloat, using 0 as the fallback, and is shown
        // only when the value is strictly above 0.
        return StringUtils.toFloat(brokerage, 0f) > 0;
    }
}
