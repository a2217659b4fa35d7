/*
 * Shows a placeholder at once, then downloads and decodes the image on a two-thread pool and posts
 * the bitmap back to the main thread as a rounded or circular drawable. The three public methods
 * differ only in the radius they pass to load: 0 for square corners, a dp value, or CIRCLE. The
 * view's tag holds the url last asked for, and it is the only state shared between the background
 * download and the later post.
 */
package com.commonlib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.commonlib.util.ScreenUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载: 先显示占位图, 再显示网络图片
 */
public class ImageLoader {
    /**
     * Sentinel radius for a circle. Any radius equal to -1 takes the circular branch, including
     * one passed to loadRoundImage.
     */
    private static final int CIRCLE = -1;
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, 0, placeholder);
    }

    /**
     * @param radius 圆角 dp
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int radius, int placeholder) {
        load(context, imageView, url, radius, placeholder);
    }

    /**
     * 圆形头像
     */
    public static void loadAvatar(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, CIRCLE, placeholder);
    }

    private static void load(final Context context, final ImageView imageView, final String url, final int radius, int placeholder) {
        imageView.setImageResource(placeholder);
        // The tag is set before the empty check. A reused view given an empty url therefore still
        // rejects a late bitmap from its previous url.
        imageView.setTag(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                // An undecodable stream or a failed download leaves the placeholder in place.
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(() -> {
                    //列表复用后不再是这张图
                    if (!url.equals(imageView.getTag())) {
                        return;
                    }
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                    if (radius == CIRCLE) {
                        drawable.setCircular(true);
                    } else {
                        // The radius is in dp and is converted here, e.g. 8 dp at density 3 gives
                        // 24 px. A radius of 0 gives square corners.
                        drawable.setCornerRadius(ScreenUtils.dp2px(context, radius));
                    }
                    imageView.setImageDrawable(drawable);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
