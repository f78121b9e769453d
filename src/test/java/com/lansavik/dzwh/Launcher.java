package com.lansavik.dzwh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README: mvn -B -q test -Dtest=Launcher). Does the host's part only: AppTest starts the
 * stand-ins on loopback and points the settings at them, Robolectric creates JXApp from the
 * manifest; this starts StartActivity as Android does, runs the looper and prints the screen.
 */
public class Launcher extends AppTest {

    @Test
    public void launch() {
        Activity activity = start(StartActivity.class);
        // StartActivity finishes itself once it has routed on; show the screen it opened.
        while (activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() != null) {
            activity = next(activity);
        }
        System.out.println("Activity: " + activity.getClass().getName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            for (String text : texts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
    }
}
