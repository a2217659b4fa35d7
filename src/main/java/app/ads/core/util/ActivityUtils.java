/*
 * Static helpers that read device facts from Android system services and settings, each from a
 * Context passed in: identifiers, screen size, carrier, network state, battery charging and SIM
 * state. The telephony lookups share the telephony helper, and the two connection methods share
 * activeNetwork, so both treat a null or disconnected network the same way. getDeviceId and
 * getImsi catch SecurityException and return an empty string, and all the values come back as
 * plain strings or ints.
 */
package app.ads.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息，从 Android 的系统服务读取。
 */
public class ActivityUtils {

    /**
     * Casts the TELEPHONY_SERVICE lookup; getCarrier, getSimCardStatus, getDeviceId and getImsi
     * all go through here.
     */
    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Returns null when there is no active network, so each caller must check for null before
     * reading the type.
     */
    private static NetworkInfo activeNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    // 无 READ_PHONE_STATE 权限时返回 ""
    public static String getDeviceId(Context context) {
        // A null id from the system also becomes "", so callers only ever see "" or a real value.
        try {
            String id = telephony(context).getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    //运营商名称
    public static String getCarrier(Context context) {
        return telephony(context).getNetworkOperatorName();
    }

    /**
     * Looks up WIFI_SERVICE through the application context, not the passed one. A null connection
     * info gives "", but the address itself is returned as the system gives it.
     */
    public static String getMac(Context context) {
        WifiInfo info = ((WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        return info == null ? "" : info.getMacAddress();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The mask keeps only the screen-size bits, so LARGE and XLARGE layouts both count as tablet,
     * while SMALL and NORMAL do not.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Reads the http.agent system property and falls back to "" if it is unset; the context
     * argument is not used.
     */
    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent", "");
    }

    // 连接类型：0 无网络，1 WiFi，2 移动网络，3 其他（以太网等）
    public static String getConnectionType(Context context) {
        // Example: connected Wi-Fi gives "1", connected cellular gives "2", connected Ethernet
        // falls through to "3", and null or not connected gives "0".
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "0";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "1";
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? "2" : "3";
    }

    // 网络名：当前连接的类型名（如 "WIFI"、"MOBILE"），无网络为 ""
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null || !info.isConnected() ? "" : info.getTypeName();
    }

    // 无 READ_PHONE_STATE 权限时返回 ""
    public static String getImsi(Context context) {
        try {
            String imsi = telephony(context).getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    // 1 手机，2 平板
    public static int getDeviceType(Context context) {
        return isTablet(context) ? 2 : 1;
    }

    // 1 充电中或已充满，0 未充电
    public static String getChargingStatus(Context context) {
        // Passing a null receiver registers nothing; it only returns the last sticky battery
        // broadcast, or null if there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A missing intent or missing extra becomes -1, which matches neither charging state, so
        // the result is "0".
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL ? "1" : "0";
    }

    // TelephonyManager.SIM_STATE_* 原值（5 = SIM_STATE_READY）
    public static int getSimCardStatus(Context context) {
        // Returns the raw system value without mapping it, so callers compare it against the
        // TelephonyManager constants.
        return telephony(context).getSimState();
    }
}
