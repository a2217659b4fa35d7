/*
 * Title bar built in code inside a FrameLayout: a centred title taken from android:text, and a
 * back arrow at the start edge. Text colour and the back action are set afterwards through the two
 * setters.
 */
package com.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 标题栏: 返回 + 标题 (android:text)
 */
public class TitleBar extends FrameLayout {
    private final TextView tvBack;
    private final TextView tvTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Requests only android:text, so index 0 of the TypedArray is that attribute; a missing
        // attribute gives null text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvTitle = new TextView(context);
        tvTitle.setText(a.getText(0));
        // The TypedArray must be recycled after reading; it is not used after this.
        a.recycle();
        tvBack = new TextView(context);
        tvBack.setText("〈");
        // Padding is in raw pixels, not dp, so the touch area differs between densities.
        tvBack.setPadding(30, 0, 30, 0);
        tvBack.setGravity(Gravity.CENTER);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Added after the title, so the back view sits above it and gets touches where the two
        // overlap.
        addView(tvBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    /**
     * 白色标题
     */
    public void setTitleWhiteTextStyle(boolean white) {
        // Applies to both the title and the back arrow, so they always share one colour.
        int color = white ? Color.WHITE : Color.BLACK;
        tvTitle.setTextColor(color);
        tvBack.setTextColor(color);
    }

    /**
     * 返回关闭页面
     */
    public void setFinishActivity(final Activity activity) {
        // The listener keeps a reference to the activity for as long as the title bar exists.
        tvBack.setOnClickListener(v -> activity.finish());
    }
}
