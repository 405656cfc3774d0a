package com.quamelia.evritix;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quamelia.evritix.host.PartnerApps;
import com.quamelia.evritix.host.DefaultNetworkConnectivity;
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
import org.robolectric.annotation.Config;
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

    public static void main(String[] args) throws Exception {
        // Sign-in: the Cognito user-pool stand-in (stubs/signin) on a free port of 127.0.0.1. The app's
        // pool is built on its endpoint; the backend replacement names its pool and client in cognitoConfig.
        signin.SignInServer signIn = new signin.SignInServer();
        System.setProperty("evritix.cognito.endpoint", signIn.getEndpoint());
        System.setProperty("evritix.cognito.poolId", signIn.getPoolId());
        System.setProperty("evritix.cognito.clientId", signIn.getClientId());
        System.setProperty("evritix.cognito.clientSecret", signIn.getClientSecret());
        System.setProperty("evritix.cognito.region", signIn.getRegion());

        // Issue 20: the music and sync partners' servers (stubs/partners: Spotify, Fitbit, Strava).
        // The app reaches them through these settings; the backend fills the partners' config
        // sections from evritix.partners.url.
        partners.PartnersServer partnersServer = new partners.PartnersServer();
        for (String name : new String[] {"spotify", "fitbit", "strava", "partners"}) {
            System.setProperty("evritix." + name + ".url", partnersServer.url());
        }

        // The backend replacement (stubs/backend): the app's config and REST calls, the Remote
        // Config template, and the connectivity probe (its own port on this machine).
        backend.Backend backend = new backend.Backend(new File("stubs/backend")).start();
        System.setProperty("evritix.backend.url", backend.getUrl() + "/");
        System.setProperty("evritix.remoteconfig.template", new File("stubs/backend/remote-config.json").getAbsolutePath());
        System.setProperty("evritix.probe.host", "127.0.0.1");
        System.setProperty("evritix.probe.port", String.valueOf(backend.getPort()));
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = DefaultNetworkConnectivity.class)
    public static class StartApp {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            // Issue 20: the Spotify app is installed on this device (host/PartnerApps).
            PartnerApps.installSpotify(app);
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
                if (next != null && PartnerApps.open(activity, next)) {
                    next = null; // another app on the device answered it (issue 20)
                }
                if (next != null && next.getComponent() != null
                        && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> nextType =
                            (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    activity = Robolectric.buildActivity(nextType, next).setup().get();
                }
                PartnerApps.answer(activity);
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
