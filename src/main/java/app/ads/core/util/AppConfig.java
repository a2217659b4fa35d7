/*
 * Holds the account key, secret and consumer id in static fields shared across the process. Each
 * one reads as "" until init stores all three at once.
 */
package app.ads.core.util;

/**
 * 广告账号：app key、app secret 与 consumer id，由调用方通过 init 传入。
 */
public class AppConfig {
    private static String appKey = "";
    private static String appSecret = "";
    private static String consumerId = "";

    /**
     * Overwrites all three values on every call; passing null stores null, and the getters return
     * it unchanged.
     */
    public static void init(String appKey, String appSecret, String consumerId) {
        AppConfig.appKey = appKey;
        AppConfig.appSecret = appSecret;
        AppConfig.consumerId = consumerId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static String getConsumerId() {
        return consumerId;
    }
}
