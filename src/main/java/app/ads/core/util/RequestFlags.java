/*
 * Holds two request flags: a public static switch for the secondary source, and a root check based
 * on the file system.
 */
package app.ads.core.util;

import java.io.File;

/**
 * 请求中的标记：设备是否 root，请求来源是否为备用来源。
 */
public class RequestFlags {
    // 为 true 时 requestSource 记为 "2"
    public static boolean secondaryRequestSource = false;

    public static boolean useSecondaryRequestSource() {
        return secondaryRequestSource;
    }

    /**
     * Checks for an su binary in each listed directory and returns true at the first one found. If
     * none exists, the result is false.
     */
    public static boolean isRooted() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
                "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
