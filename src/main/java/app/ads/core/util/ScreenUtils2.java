/*
 * Reads the full display size and density for the screen an Activity is on, plus the system-wide
 * orientation.
 */
package app.ads.core.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕信息：Activity 所在屏幕的实际像素与密度。
 */
public class ScreenUtils2 {

    /**
     * getRealMetrics includes system decorations such as the status and navigation bars. A fresh
     * object is filled on each call, so rotation is reflected.
     */
    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    // 屏幕密度 dpi
    public static int getPpi(Activity activity) {
        // Returns densityDpi, the density bucket in dots per inch.
        return metrics(activity).densityDpi;
    }

    // Configuration.ORIENTATION_*：1 竖屏，2 横屏
    public static int getScreenOrientation() {
        // Reads the system Resources, not the activity's, so it takes no argument and reflects the
        // device configuration.
        return Resources.getSystem().getConfiguration().orientation;
    }
}
