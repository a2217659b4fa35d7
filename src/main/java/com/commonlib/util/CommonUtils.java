/*
 * Delegates dp to pixel conversion to ScreenUtils.dp2px unchanged.
 */
package com.commonlib.util;

import android.content.Context;

/**
 * 通用工具
 */
public class CommonUtils {

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dp2px(context, dp);
    }
}
