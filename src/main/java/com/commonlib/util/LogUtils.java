/*
 * Writes debug messages to logcat under the fixed tag LogUtils.
 */
package com.commonlib.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    public static void d(String msg) {
        Log.d("LogUtils", msg);
    }
}
