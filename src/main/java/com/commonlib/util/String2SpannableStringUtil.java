/*
 * Prefixes a title with a short tag drawn as white text on a coloured background. The tag is
 * chosen from the platform code, or is fixed as 店铺 for stores.
 */
package com.commonlib.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 带标签的标题
 */
public class String2SpannableStringUtil {

    /**
     * 商品名前加平台标签 1、2 淘宝 3、京东 4、拼多多 9、唯品会 11、考拉 12、苏宁
     */
    public static CharSequence withPlatformTag(Context context, String name, int webType) {
        String tag;
        switch (webType) {
            case 1:
            case 2:
                tag = "淘宝";
                break;
            case 3:
                tag = "京东";
                break;
            case 4:
                tag = "拼多多";
                break;
            case 9:
                tag = "唯品会";
                break;
            case 11:
                tag = "考拉";
                break;
            case 12:
                tag = "苏宁";
                break;
            default:
                // Unknown platform codes return the name unchanged, without a span.
                return name;
        }
        return withTag(tag, name);
    }

    /**
     * 店铺名前加店铺标签
     */
    public static CharSequence withStoreTag(Context context, String storeName) {
        // Null or empty store names give an empty string rather than a bare tag.
        return TextUtils.isEmpty(storeName) ? "" : withTag("店铺", storeName);
    }

    private static CharSequence withTag(String tag, String text) {
        // Only indexes 0 to tag.length() are styled. For 京东 and T恤 the text is 京东 T恤, and only the
        // first two characters get the spans while the space and the name stay plain.
        SpannableString span = new SpannableString(tag + " " + text);
        span.setSpan(new BackgroundColorSpan(Color.parseColor("#FF4A3B")), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.WHITE), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
