package cn.jalvetra.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.jalvetra.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): launches the manifest's launcher in Robolectric against the
 * stand-in back end, prints the screen the splash leads to, then, given -Daccount and -Dpassword,
 * logs in and prints the main screen. Not part of the test run (surefire excludes it).
 */
public class StartApp extends JobTest {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launcher);
        show("launcher", splash);
        play(splash, 3500);
        Activity screen = open(started(splash));
        show("after the splash", screen);
        String account = System.getProperty("account");
        if (account == null || !(screen instanceof cn.jalvetra.activity.LoginActivity)) {
            return;
        }
        ((EditText) screen.findViewById(R.id.activity_login_ed_account)).setText(account);
        ((EditText) screen.findViewById(R.id.activity_login_ed_password))
                .setText(System.getProperty("password", ""));
        final Activity login = screen;
        login.findViewById(R.id.activity_login_btn_login).performClick();
        waitUntil(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next = started(login);
        if (next != null) {
            Activity main = open(next);
            settle();
            show("after login", main);
        }
    }

    private static void show(String when, Activity activity) {
        System.out.println("== " + when + ": " + activity.getClass().getSimpleName());
        for (String text : visibleTexts(activity)) {
            System.out.println("  " + text);
        }
    }
}
