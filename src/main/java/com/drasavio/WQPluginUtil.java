package com.drasavio;

/**
 * 马甲包插件的插桩入口: 插件在代码各处插入 invoke(), 本身不做任何事
 */
public class WQPluginUtil {

    public static void invoke() {
    }
}
