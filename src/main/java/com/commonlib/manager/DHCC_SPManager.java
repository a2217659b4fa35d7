/*
 * Wraps one private SharedPreferences file behind a static instance that exists only after init,
 * so getInstance returns null until then.
 */
package com.commonlib.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储 (SharedPreferences), 由 Application init
 */
public class DHCC_SPManager {
    private static DHCC_SPManager instance;
    private final SharedPreferences sp;

    private DHCC_SPManager(Context context) {
        sp = context.getSharedPreferences("dhcc_sp", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Stores the application context, so the instance never holds an activity. Each later call
        // replaces the instance.
        instance = new DHCC_SPManager(context.getApplicationContext());
    }

    public static DHCC_SPManager getInstance() {
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so getString sees the
        // new value right away.
        sp.edit().putString(key, value).apply();
    }
}
