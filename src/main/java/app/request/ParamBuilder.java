/*
 * Assembles the parameter sets sent to the ad server: one signed query string, and several maps
 * that HttpRequester later encodes as a query string or a JSON body. Values come from AppConfig
 * credentials, ActivityUtils and ScreenUtils2 device helpers, Build constants, and an IP stored in
 * ClientInfoStore. The signed variants read the timestamp once and pass that same value to
 * SignUtils.sign and to the timestamp field, so the signature and the sent timestamp match. All
 * methods are static and build a new string or map on each call.
 */
package app.request;

import app.ads.core.util.ActivityUtils;
import app.ads.core.util.AppConfig;
import app.ads.core.util.AppUtils;
import app.ads.core.util.ClientInfoStore;
import app.ads.core.util.RequestFlags;
import app.ads.core.util.ScreenUtils2;
import app.ads.core.util.SignUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class ParamBuilder {
    /**
     * Returns text that starts with '?', ready to append to a path. deviceId, placeId, app
     * version, extData and carrier go through Uri.encode, while appKey, consumerId and sign are
     * appended as they are.
     */
    public static String buildQuery(Context context, String placeId, String extData) {
        long timestamp = System.currentTimeMillis();
        String appKey = AppConfig.getAppKey();
        String appSecret = AppConfig.getAppSecret();
        String consumerId = AppConfig.getConsumerId();
        String deviceId = ActivityUtils.getDeviceId(context);
        StringBuilder sb = new StringBuilder();
        sb.append("?appKey=");
        sb.append(appKey);
        sb.append("&timestamp=");
        sb.append(timestamp);
        sb.append("&consumerId=");
        sb.append(consumerId);
        sb.append("&sign=");
        sb.append(SignUtils.sign(appSecret, appKey, timestamp, consumerId));
        sb.append("&deviceId=");
        sb.append(Uri.encode(deviceId));
        sb.append("&sdkVersion=");
        sb.append("1.3.7.1");
        // rt is a second currentTimeMillis read, so it can be a few milliseconds later than
        // timestamp.
        sb.append("&rt=");
        sb.append(System.currentTimeMillis());
        sb.append("&placeId=");
        sb.append(Uri.encode(placeId));
        sb.append("&appVersion=");
        sb.append(Uri.encode(AppUtils.getVersionName(context)));
        sb.append("&extData=");
        sb.append(Uri.encode(extData));
        sb.append("&screenWidth=");
        sb.append(ActivityUtils.getScreenWidth(context));
        sb.append("&screenHeight=");
        sb.append(ActivityUtils.getScreenHeight(context));
        sb.append("&carrier=");
        //运营商
        sb.append(Uri.encode(ActivityUtils.getCarrier(context)));
        return sb.toString();
    }

    /**
     * Keys here differ from buildRequestParams, for example imei, androidId, ppi, vendor and
     * osType "1". deviceType is "2" for a tablet and "1" otherwise. Screen sizes and ppi are
     * stored as strings.
     */
    public static Map<String, Object> getDeviceInfo(Activity activity) {

        Map<String, Object> map = new HashMap<>(24);
        map.put("imei", ActivityUtils.getDeviceId(activity));
        map.put("mac", ActivityUtils.getMac(activity));
        map.put("androidId", ActivityUtils.getAndroidId(activity));
        map.put("model", Build.MODEL);
        map.put("screenWidth", String.valueOf(ScreenUtils2.getScreenWidth(activity)));
        map.put("screenHeight", String.valueOf(ScreenUtils2.getScreenHeight(activity)));
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("deviceType", ActivityUtils.isTablet(activity) ? "2" : "1");
        map.put("ua", ActivityUtils.getUserAgent(activity));
        map.put("ppi", String.valueOf(ScreenUtils2.getPpi(activity)));
        map.put("screenOrientation", ScreenUtils2.getScreenOrientation());
        map.put("brand", Build.BRAND);
        map.put("serialNo", ActivityUtils.getAndroidId(activity));
        // Only the ip lookup is guarded; the other helpers receive activity whatever its value.
        if (null != activity) {
            map.put("ip", ClientInfoStore.getInstance(activity).getValue("IP"));
        }

        //运营商
        map.put("connectionType", ActivityUtils.getConnectionType(activity));
        map.put("operatorType", ActivityUtils.getCarrier(activity));

        map.put("vendor", Build.MANUFACTURER);
        map.put("imsi", ActivityUtils.getImsi(activity));
        map.put("osType", "1");
        return map;
    }


    /**
     * The timestamp is read once and used both for the timestamp field and the signature.
     * requestSource is "2" or "1", and authRoot is "1" or "0", depending on RequestFlags.
     * deviceType is the helper's number turned into a string.
     */
    public static Map<String, Object> buildRequestParams(Context context, String placeId) {
        Map<String, Object> paramMap = new HashMap<>();

        long timestamp = System.currentTimeMillis();
        String appKey = AppConfig.getAppKey();
        String appSecret = AppConfig.getAppSecret();
        String consumerId = AppConfig.getConsumerId();
        String deviceId = ActivityUtils.getDeviceId(context);

        paramMap.put("appKey", AppConfig.getAppKey());
        paramMap.put("timestamp", String.valueOf(timestamp));
        paramMap.put("consumerId", AppConfig.getConsumerId());
        paramMap.put("sign", SignUtils.sign(appSecret, appKey, timestamp, consumerId));
        paramMap.put("deviceId", deviceId);

        paramMap.put("packageName", AppUtils.getPackageName(context));
        paramMap.put("appName", AppUtils.getAppName(context));
        paramMap.put("requestSource", RequestFlags.useSecondaryRequestSource()? "2": "1");
        paramMap.put("authRoot", RequestFlags.isRooted()? "1": "0");
        paramMap.put("network", ActivityUtils.getNetworkType(context));
        paramMap.put("deviceType", String.valueOf(ActivityUtils.getDeviceType(context)));
        paramMap.put("os", "android");
        paramMap.put("imei", ActivityUtils.getDeviceId(context));
        paramMap.put("brand", Build.BRAND);
        paramMap.put("model", Build.MODEL);
        paramMap.put("osVersion", Build.VERSION.RELEASE);
        paramMap.put("carrier", ActivityUtils.getCarrier(context));
        paramMap.put("mac", ActivityUtils.getMac(context));
        paramMap.put("userAgent", ActivityUtils.getUserAgent(context));
        paramMap.put("chargingStatus", ActivityUtils.getChargingStatus(context));
        paramMap.put("simCardStatus", ActivityUtils.getSimCardStatus(context));
        paramMap.put("ip", ClientInfoStore.getValue(context, "IP"));
        paramMap.put("placeId", placeId);

        return paramMap;
    }

    /**
     * mateId and userId are sent as empty strings, osType is "android", and logsType is turned
     * into text, so 3 becomes "3".
     */
    public static Map<String, Object> buildLogParams(Context context, String appKey, String consumerId, String placeId, String placeMateId, int logsType) {
        Map<String, Object> params = new HashMap<>();
        params.put("appKey", appKey);
        params.put("placeId", placeId);
        params.put("placeMateId", placeMateId);
        params.put("mateId", "");
        params.put("userId", "");
        params.put("ipAddress", ClientInfoStore.getValue(context, "IP"));
        params.put("userAgent", ActivityUtils.getUserAgent(context));
        params.put("deviceId", ActivityUtils.getDeviceId(context));
        params.put("consumerId", consumerId);
        params.put("osType", "android");
        params.put("logsType", "" + logsType);
        return params;
    }

    /**
     * consumerId takes userId. rt is stored as a Long, so encodeParams writes it as a JSON number
     * in a body and as decimal text in a query string.
     */
    public static Map<String, Object> buildPlaceParams(String userId, String placeId) {
        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("appKey", AppConfig.getAppKey());
        paramMap.put("consumerId", userId);
        paramMap.put("requestType", "1");
        paramMap.put("placeId", placeId);
        paramMap.put("rt", System.currentTimeMillis());

        return paramMap;
    }

    /**
     * Holds just the three given values; encodeParams later drops any that are null.
     */
    public static Map<String, Object> buildConsumerParams(String appKey, String placeId, String consumerId) {
        Map<String, Object> paramMap = new HashMap<>(3);

        paramMap.put("appKey", appKey);
        paramMap.put("placeId", placeId);
        paramMap.put("consumerId", consumerId);
        return paramMap;
    }

}
