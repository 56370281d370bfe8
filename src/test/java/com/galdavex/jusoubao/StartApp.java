package com.galdavex.jusoubao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

/**
 * Starts the app as its host would: the stand-in server, then the manifest's launcher activity under
 * Robolectric, its main looper run until startup settles, printing each screen, toast and dialog.
 * Surefire's default names leave it out: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        try {
            for (Activity screen : launch()) {
                System.out.println("screen: " + screen.getClass().getSimpleName());
            }
            if (ShadowToast.shownToastCount() > 0) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView text = dialog.findViewById(R.id.text);
                System.out.println("dialog: " + dialog.getClass().getSimpleName() + (text == null ? "" : " " + text.getText()));
            }
        } finally {
            server.stop();
        }
    }

    /** Opens the launcher activity, then runs it and each activity it starts until startup settles. */
    static List<Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        screens.add(open(intent));
        settle(screens);
        return screens;
    }

    /** Runs the main looper until 2 s pass with nothing new started (30 s at most), adding each screen started. */
    static void settle(List<Activity> screens) throws Exception {
        for (int i = 0, quiet = 0; i < 600 && quiet < 40; i++, quiet++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                screens.add(open(next));
                quiet = 0;
            }
            Thread.sleep(50);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
