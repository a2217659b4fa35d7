/*
 * Dialog that builds its own vertical layout in code: a ProgressBar, plus a text line when a
 * message is given.
 */
package com.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中弹窗
 */
public class LoadingDialog extends Dialog {

    /**
     * themeResId is passed to Dialog, so the caller controls window styling; the content has no
     * XML layout.
     */
    public LoadingDialog(Context context, int themeResId, String msg, DialogInterface.OnCancelListener cancelListener) {
        super(context, themeResId);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(new ProgressBar(context));
        // An empty or null msg leaves only the spinner.
        if (!TextUtils.isEmpty(msg)) {
            TextView tvMsg = new TextView(context);
            tvMsg.setText(msg);
            content.addView(tvMsg);
        }
        setContentView(content);
        // The listener fires when the dialog is cancelled, such as by back press, but not on
        // dismissDialog.
        setOnCancelListener(cancelListener);
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
