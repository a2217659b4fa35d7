/*
 * Measures time spent on a page by storing a start timestamp per page name and logging the elapsed
 * milliseconds on end.
 */
package com.commonlib.manager;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计: 记录页面停留时长
 */
public class DHCC_StatisticsManager {
    /**
     * One static map shared by all pages and keyed by name. A second onPageStart with the same
     * name overwrites the earlier start.
     */
    private static final Map<String, Long> pageStartTimes = new HashMap<>();

    public static void onPageStart(Context context, String pageName) {
        // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not affect
        // the result.
        pageStartTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPageEnd(Context context, String pageName) {
        // remove clears the entry, so a second onPageEnd, or an end without a start, logs nothing.
        Long start = pageStartTimes.remove(pageName);
        if (start != null) {
            // Example: a start at 1000 and an end at 3500 log "Home 2500ms" for page "Home".
            Log.d("DHCC_StatisticsManager", pageName + " " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
