/*
 * Starts the stub backend and stores a logged-in user. It then builds whichever activity the
 * manifest marks as launcher and waits for its requests and main-thread callbacks. The visible
 * text is printed for a reader, and the nickname view is checked against the stored user.
 */
package com.drasavio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.BackendServer;

/**
 * 启动: Application, 再打开 manifest 里的启动页, 打印屏幕内容 (README 的启动命令)
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsStoredUser() throws Exception {
        BackendServer server = TestBackend.start(new File("stubs/backend/store_cfg.json"));
        try {
            TestBackend.login("{\"user_id\":\"1001\",\"token\":\"t1\",\"nickname\":\"小美\",\"agent_level\":1}");
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class is taken from the launch intent, so the test follows changes to
            // the manifest.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            TestBackend.awaitRequests();

            StringBuilder screen = new StringBuilder();
            print(activity.getWindow().getDecorView(), screen);
            System.out.println(launcher.getSimpleName() + ":\n" + screen);
            assertEquals("小美", ((TextView) activity.findViewById(R.id.user_nickname)).getText().toString());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }

    /**
     * 可见的文字, 每行一个
     */
    private static void print(View view, StringBuilder screen) {
        // Invisible or gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add no line. Buttons and edit fields are TextViews, so they count too.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            screen.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
