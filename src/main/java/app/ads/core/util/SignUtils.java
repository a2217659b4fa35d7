/*
 * Builds a request signature as a lowercase hex MD5 digest of the secret, key, timestamp and
 * consumer id joined in that order.
 */
package app.ads.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名。
 */
public class SignUtils {

    // sign = md5(secret + key + timestamp + consumerId)，UTF-8，小写十六进制
    public static String sign(String secret, String key, long timestamp, String consumerId) {
        try {
            // Example: secret "s", key "k", timestamp 1700 and consumer "c" are hashed as the
            // UTF-8 bytes of "sk1700c". The order matters, because any other order gives a
            // different digest.
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((secret + key + timestamp + consumerId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits and prints negative bytes as unsigned, so -1
                // becomes "ff". Sixteen bytes always give 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on Java platforms, so this only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
