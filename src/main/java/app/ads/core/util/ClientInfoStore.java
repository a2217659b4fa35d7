/*
 * Reads string values from a private SharedPreferences file through a short-lived wrapper. The
 * static getValue builds a wrapper and reads one key in a single call.
 */
package app.ads.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 客户端信息（如 "IP"），保存在 SharedPreferences 文件 "ads_client_info" 中。
 */
public class ClientInfoStore {
    private final SharedPreferences prefs;

    private ClientInfoStore(Context context) {
        // MODE_PRIVATE limits the file to this app's uid.
        prefs = context.getSharedPreferences("ads_client_info", Context.MODE_PRIVATE);
    }

    // SharedPreferences 本身由 Android 缓存，这里不再另存单例
    public static ClientInfoStore getInstance(Context context) {
        return new ClientInfoStore(context);
    }

    public String getValue(String key) {
        // A missing key returns "" instead of null.
        return prefs.getString(key, "");
    }

    public static String getValue(Context context, String key) {
        return getInstance(context).getValue(key);
    }
}
