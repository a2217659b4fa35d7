package com.hjy.uniapp;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the bridge to the uni-app mini-program runtime (the runtime is not rebuilt): it logs what it is handed
 */
public class UniAppManager {
    private static final String TAG = "UniAppManager";

    public static void openUniMP(Context context, String appId, String extraData) {
        Log.d(TAG, "openUniMP " + appId + " " + extraData);
    }

    public static void sendPayResult(int result) {
        Log.d(TAG, "sendPayResult " + result);
    }
}
