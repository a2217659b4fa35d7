/*
 * Writes module logs under one fixed tag. debug joins its arguments with single spaces, and error
 * puts detail on the line after msg.
 */
package app.ads.core.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 广告模块的日志，写到 android.util.Log（tag "AdsCore"）。
 */
public class Logger {
    private static final String TAG = "AdsCore";

    public static void debug(Object... args) {
        Log.d(TAG, TextUtils.join(" ", args));
    }

    public static void error(String msg, String detail) {
        // A null msg or detail is concatenated as the text "null".
        Log.e(TAG, msg + "\n" + detail);
    }
}
