package com.commonlib.moblink;

import android.content.Context;

/**
 * 场景还原 (deep link) 打开页面
 */
public interface MobPageProduct {

    void openPage(Context context, MoblinkBean moblinkBean);
}
