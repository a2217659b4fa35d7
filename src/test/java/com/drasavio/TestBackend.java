/*
 * Shared test helpers. They point ApiConstants.DEFAULT_DOMAIN at a started stub backend, store a
 * user as logged in, and wait for pending requests.
 */
package com.drasavio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.commonlib.manager.DHCC_SPManager;
import com.commonlib.manager.UserManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.request.ApiConstants;
import app.request.HttpRequester;
import backend.BackendServer;

/**
 * 测试用: 启动 stubs/ 里的后台, 登录用户, 等待请求回调
 */
public class TestBackend {

    public static BackendServer start(File storeCfg) {
        BackendServer server = new BackendServer(0, storeCfg);
        server.start();
        // The port is read back from the server after start, because it was created with port 0.
        ApiConstants.DEFAULT_DOMAIN = "http://127.0.0.1:" + server.getPort();
        return server;
    }

    public static void login(String userJson) {
        DHCC_SPManager.getInstance().putString(UserManager.KEY_USER_INFO, userJson);
    }

    /**
     * 等已发出的请求结束, 再执行主线程上的回调; 之后的请求用新的线程池
     */
    public static void awaitRequests() throws Exception {
        HttpRequester.getInstance();
        // Shutdown lets awaitTermination return once queued requests finish. Their posted
        // callbacks then run when the main looper is idled.
        HttpRequester.executor.shutdown();
        HttpRequester.executor.awaitTermination(10, TimeUnit.SECONDS);
        HttpRequester.instance = null;
        shadowOf(Looper.getMainLooper()).idle();
    }
}
