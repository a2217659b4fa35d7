/*
 * Fixes device, network, stored IP and app credentials through Robolectric shadows and
 * AppConfig.init. It then checks that each ParamBuilder method puts those values under the
 * expected keys. The query string and the request map are also signed, and the sign is recomputed
 * here from the timestamp each one carries, so the test does not depend on the clock.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.ads.core.util.AppConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class ParamBuilderTest {

    @Test
    public void paramsHoldDeviceAppAndAccountValuesAndACheckableSign() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setBrand("Acme");
        ShadowBuild.setModel("A1");
        ShadowBuild.setManufacturer("AcmeCo");
        ShadowBuild.setVersionRelease("15");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "aid42");
        ShadowTelephonyManager tm = shadowOf(app.getSystemService(TelephonyManager.class));
        tm.setNetworkOperatorName("TestNet");
        tm.setDeviceId("imei42");
        // This stored IP is expected back under ip and ipAddress. commit writes it before the
        // builders run.
        app.getSharedPreferences("ads_client_info", Context.MODE_PRIVATE).edit().putString("IP", "10.1.2.3").commit();
        AppConfig.init("key1", "secret1", "cons1");

        Map<String, String> q = new HashMap<>();
        // substring(1) drops the leading separator, and split with limit 2 keeps any '=' inside a
        // value. Values are compared without URL decoding.
        for (String kv : ParamBuilder.buildQuery(app, "p1", "x").substring(1).split("&")) {
            q.put(kv.split("=", 2)[0], kv.split("=", 2)[1]);
        }
        assertHolds(q, "appKey", "key1", "consumerId", "cons1", "deviceId", "imei42", "placeId", "p1",
                "extData", "x", "carrier", "TestNet");
        // The sign is the lowercase hex MD5 of secret, appKey, timestamp and consumerId, joined in
        // that order.
        assertEquals(md5("secret1key1" + q.get("timestamp") + "cons1"), q.get("sign"));

        Map<String, Object> r = ParamBuilder.buildRequestParams(app, "p2");
        assertHolds(r, "appKey", "key1", "consumerId", "cons1", "deviceId", "imei42", "packageName",
                app.getPackageName(), "brand", "Acme", "model", "A1", "osVersion", "15", "carrier", "TestNet",
                "ip", "10.1.2.3", "placeId", "p2");
        assertEquals(md5("secret1key1" + r.get("timestamp") + "cons1"), r.get("sign"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertHolds(ParamBuilder.getDeviceInfo(activity), "imei", "imei42", "androidId", "aid42", "model", "A1",
                "brand", "Acme", "vendor", "AcmeCo", "osVersion", "15", "ip", "10.1.2.3", "operatorType", "TestNet");
        // logsType is expected as the string "4", because assertHolds compares with equals.
        assertHolds(ParamBuilder.buildLogParams(app, "k9", "c9", "p3", "m3", 4), "appKey", "k9", "consumerId", "c9",
                "placeMateId", "m3", "ipAddress", "10.1.2.3", "deviceId", "imei42", "logsType", "4");
        assertHolds(ParamBuilder.buildPlaceParams("u1", "p4"), "appKey", "key1", "consumerId", "u1", "placeId", "p4");
        assertHolds(ParamBuilder.buildConsumerParams("k5", "p5", "c5"), "appKey", "k5", "placeId", "p5",
                "consumerId", "c5");
    }

    /**
     * Takes alternating keys and values, and the key doubles as the failure message. An odd count
     * runs past the array.
     */
    private static void assertHolds(Map<String, ?> map, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            assertEquals(pairs[i], pairs[i + 1], map.get(pairs[i]));
        }
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            // For a Byte argument, %02x formats negative values as unsigned, so each byte gives
            // exactly two hex digits.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
