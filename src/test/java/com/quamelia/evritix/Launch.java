package com.quamelia.evritix;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): runs the app under Robolectric, its host here. The Application named
 * in the manifest is created, the activity the manifest marks MAIN/LAUNCHER is started, its main
 * looper runs, and the activity shown and the texts and buttons on screen are printed; a screenshot
 * of the screen is written to target/screen.png (Robolectric's native graphics).
 */
public class Launch {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class StartApp {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            // The person accepted the app's Bluetooth prompt; the machine's stand-in
            // (host/FtmsTreadmillStandIn) has turned Bluetooth on.
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            // The start's work runs on background threads and posts back to the main looper: run
            // the looper until the screen has stayed the same for 5 s (at most 60 s).
            String shown = "";
            for (int quiet = 0, waited = 0; quiet < 50 && waited < 600; waited++) {
                ShadowLooper.idleMainLooper();
                Intent next = Shadows.shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null
                        && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> nextType =
                            (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    activity = Robolectric.buildActivity(nextType, next).setup().get();
                }
                StringBuilder now = new StringBuilder(activity.getClass().getName());
                for (View view : screens(activity)) texts(view, now);
                quiet = now.toString().equals(shown) ? quiet + 1 : 0;
                shown = now.toString();
                Thread.sleep(100);
            }
            System.out.println("activity: " + activity.getClass().getName());
            List<View> screens = screens(activity);
            for (View screen : screens) print(screen, "");
            screenshot(screens, new File("target/screen.png"));
        }

        /** The activity's window and, above it, each dialog shown (a DialogFragment has its own window). */
        private static List<View> screens(Activity activity) {
            List<View> screens = new ArrayList<>();
            screens.add(activity.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow() != null) screens.add(dialog.getWindow().getDecorView());
            }
            return screens;
        }

        private static void texts(View view, StringBuilder out) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView) out.append('|').append(((TextView) view).getText());
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
            }
        }

        private static void screenshot(List<View> screens, File file) throws Exception {
            View base = screens.get(0);
            int width = Math.max(1, base.getWidth()), height = Math.max(1, base.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View view : screens) {
                // A dialog's window is drawn centred over the activity.
                int save = canvas.save();
                canvas.translate((width - view.getWidth()) / 2f, (height - view.getHeight()) / 2f);
                view.draw(canvas);
                canvas.restoreToCount(save);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getPath());
        }

        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView) {
                String kind = view.isClickable() ? "button" : "text";
                System.out.println(indent + kind + ": " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
