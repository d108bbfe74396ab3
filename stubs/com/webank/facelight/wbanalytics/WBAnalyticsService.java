// Stand-in for WeBank's analytics: the analytics cloud is not reachable here, so events are only logged.
package com.webank.facelight.wbanalytics;

import android.content.Context;

import com.webank.normal.tools.WLogger;

import java.util.Properties;

public class WBAnalyticsService {
    public static void trackCustomKVEvent(Context context, String eventId, String label, Properties properties) {
        WLogger.d("WBAnalytics", eventId + ": " + label);
    }
}
