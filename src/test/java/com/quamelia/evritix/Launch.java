/*
 * Runs the app under Robolectric and drives it from scripted or typed steps. main starts local
 * servers, points the app at them through system properties, then runs StartApp as a JUnit test,
 * so the app lives in Robolectric's sandbox and the steps file's name crosses in as a property.
 * StartApp keeps its own back stack of ActivityControllers and plays the system's part: it follows
 * every activity the app starts, applies launch modes and flags, hands back results and destroys
 * finished activities. Each step finds a view by text, hint or resource id across the windows a
 * touch reaches and acts on it; settle then runs the main looper until the screen's texts stop
 * changing, and printScreen dumps the views, notifications, toasts and broadcasts. Steps share the
 * stack, the counts of toasts and broadcasts already listed, the identity set of broadcasts the
 * harness sent, and the messaging service once built.
 */
package com.quamelia.evritix;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.quamelia.evritix.host.BoundServices;
import com.quamelia.evritix.host.DefaultNetworkConnectivity;
import com.quamelia.evritix.host.FrontCamera;
import com.quamelia.evritix.host.ManifestProviders;
import com.quamelia.evritix.host.MediaStoreDownloads;
import com.quamelia.evritix.host.PackageManagerFlags;
import com.quamelia.evritix.host.PartnerApps;
import com.quamelia.evritix.host.PlayStore;
import com.quamelia.evritix.host.ReceiversPerContext;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): runs the app under Robolectric, its host here. The Application named
 * in the manifest is created, the activity the manifest marks MAIN/LAUNCHER is started, its main
 * looper runs, and the activity shown and the texts, fields and buttons on screen are printed; a
 * screenshot of the screen is written to target/screen.png (Robolectric's native graphics).
 * Then a person's input is carried out a line at a time, from standard input or from the file named
 * as the first argument (`-Dsteps=FILE`), and the screen is printed again after each line:
 * `tap TEXT`, `tap @id/NAME`, `type @id/NAME TEXT` (or `type HINT TEXT`), `back`, `open URI`, `wait SECONDS`, and the
 * system's part outside the screens: a tap on a notification or its action, `broadcast ACTION [KEY=VALUE ...]`
 * from another app, `push KEY=VALUE ...` from the messaging service. Each screen also lists the app's
 * notifications, the toasts it showed and the broadcasts it sent since.
 * The run ends at the input's end, or when the app's last activity has finished.
 */
public class Launch {

    public static void main(String[] args) throws Exception {
        // The properties are set before JUnit builds the sandbox, so they are in place when the
        // app starts.
        startHosts();

        // The app runs in Robolectric's sandbox: the steps file's name goes there as a system property.
        if (args.length > 0 && !args[0].isEmpty()) System.setProperty("launch.steps", args[0]);

        // The runner builds the sandbox and the Application from the manifest, then calls the one
        // test method, start.
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit status is 1 when start threw, for example an AssertionError under launch.walk or
        // the IllegalStateException for a manifest with no launcher activity.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the servers that stand in for the app's hosts on this machine and sets the settings that point the app at them. */
    static void startHosts() throws Exception {
        // Sign-in: the Cognito user-pool stand-in (stubs/signin) on a free port of 127.0.0.1. The app's
        // pool is built on its endpoint; the backend replacement names its pool and client in cognitoConfig.
        signin.SignInServer signIn = new signin.SignInServer();
        // Each setting is read from the sign-in server object just created, so the endpoint
        // carries the port it picked.
        System.setProperty("evritix.cognito.endpoint", signIn.getEndpoint());
        System.setProperty("evritix.cognito.poolId", signIn.getPoolId());
        System.setProperty("evritix.cognito.clientId", signIn.getClientId());
        System.setProperty("evritix.cognito.clientSecret", signIn.getClientSecret());
        System.setProperty("evritix.cognito.region", signIn.getRegion());

        // The music and sync partners' servers (stubs/partners: Spotify, Fitbit, Strava).
        // The app reaches them through these settings; the backend fills the partners' config
        // sections from evritix.partners.url.
        partners.PartnersServer partnersServer = new partners.PartnersServer();
        // One server answers for all three partners, so each of their keys and the shared partners
        // key get the same URL.
        for (String name : new String[] {"spotify", "fitbit", "strava", "partners"}) {
            System.setProperty("evritix." + name + ".url", partnersServer.url());
        }

        // The backend replacement (stubs/backend): the app's config and REST calls, the Remote
        // Config template, and the connectivity probe (its own port on this machine).
        backend.Backend backend = new backend.Backend(new File("stubs/backend")).start();
        // The backend's base URL is given with a trailing slash; the probe gets the same server's
        // loopback host and port as separate settings.
        System.setProperty("evritix.backend.url", backend.getUrl() + "/");
        System.setProperty("evritix.remoteconfig.template", new File("stubs/backend/remote-config.json").getAbsolutePath());
        System.setProperty("evritix.probe.host", "127.0.0.1");
        System.setProperty("evritix.probe.port", String.valueOf(backend.getPort()));

        // The radio's Feed.fm service (the stand-in's data file: the clients it knows, its stations).
        System.setProperty("evritix.feedfm.stations", new File("stubs/fm/feed/android/playersdk/stations.json").getAbsolutePath());

        // Pose server stand-in (stubs/poseserver): the weights workout's pose client streams to it.
        System.setProperty("evritix.vay.url", "rpc://127.0.0.1:" + poseserver.PoseServer.start().getPort());
    }

    /**
     * NATIVE graphics mode makes View.draw render real pixels, which the screenshot depends on.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    // A phone's screen, 360 by 740 dp. The device's network; the front camera's frames (host/FrontCamera); the
    // package manager's flags forms (host/PackageManagerFlags); receivers kept per context
    // (host/ReceiversPerContext).
    @Config(qualifiers = "w360dp-h740dp", shadows = {DefaultNetworkConnectivity.class, PackageManagerFlags.class, ReceiversPerContext.class,
            FrontCamera.Session.class, FrontCamera.Reader.class, FrontCamera.ReaderImage.class,
            FrontCamera.PreviewTexture.class, FrontCamera.PreviewSurface.class})
    public static class StartApp {
        /** An activity the app has started, with the intent and request code it was started with. */
        private static class Shown {
            final ActivityController<? extends Activity> controller;
            final Intent intent;
            /**
             * The first activity gets -1; follow hands a finished activity's result back only when
             * this is 0 or more.
             */
            final int requestCode;
            /**
             * True while the controller is left started; launch and follow read it to choose
             * between resume and restart, and between stop-then-destroy and destroy alone.
             */
            boolean visible = true;

            Shown(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
                this.controller = controller;
                this.intent = intent;
                this.requestCode = requestCode;
            }
        }

        /** The app's activities, the one on screen first (a simple back stack). */
        private final Deque<Shown> stack = new ArrayDeque<>();
        // Set at the top of start; every other method reads this application's shadow for
        // broadcasts, receivers and the package manager.
        private Application app;
        /** How many of the broadcasts sent so far have been listed; the ones the start itself sent are not the app's. */
        private int broadcastsListed;
        /** How many of the toasts shown so far have been listed. */
        private int toastsListed;
        /** The service the manifest declares for MESSAGING_EVENT, once a push has reached it. */
        private FirebaseMessagingService messaging;
        // An identity set, so a broadcast the app sends that looks like one the harness sent is
        // still listed as the app's.
        private final Set<Intent> sentByStart = Collections.newSetFromMap(new IdentityHashMap<>());

        @Test
        public void start() throws Exception {
            // With launch.log set, Robolectric's log goes to standard output.
            if (System.getProperty("launch.log") != null) {
                org.robolectric.shadows.ShadowLog.stream = System.out;
                // The app's own log (Timber) goes to the device log too, as a debug build's does.
                timber.log.Timber.plant(new timber.log.Timber.DebugTree());
            }
            // Robolectric created this Application, the class the manifest names, before the test
            // method ran.
            app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            // The manifest's content providers, created as the process starts (host/ManifestProviders),
            // so ProcessLifecycleOwner follows the app's activities.
            ManifestProviders.create(app);
            // The Spotify app is installed on this device (host/PartnerApps).
            PartnerApps.installSpotify(app);
            // The Play Store is installed and its billing service answers the billing library (host/PlayStore).
            PlayStore.install(app);
            // The device's shared Downloads folder (host/MediaStoreDownloads), where the app
            // saves the data the asset manager asks for.
            MediaStoreDownloads.install(app);
            // Android runs the app's started services (host/BoundServices), so a console's
            // service posts its foreground notification.
            BoundServices.deliverStarts(app);
            // The person accepted the app's Bluetooth prompt; the machine's stand-in
            // (host/FtmsTreadmillStandIn) has turned Bluetooth on. Beside it an M6 console
            // of the app's own kind (host/Mip2ConsoleStandIn) and a heart-rate strap
            // (host/HeartRateStrapStandIn) advertise, plugins as it is.
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
            // The device's battery, which its power service keeps in a sticky broadcast (the
            // console update reads it before it starts): 80 %, not charging.
            int before = Shadows.shadowOf(app).getBroadcastIntents().size();
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                    .putExtra(BatteryManager.EXTRA_SCALE, 100)
                    .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
            // Marks the battery broadcast as the harness's own, so printOutside never lists it as
            // sent by the app.
            sentByStart(before);
            // Resolved from the manifest's MAIN/LAUNCHER filter; null only when no activity
            // declares it.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
            }
            // Request code -1: the first activity was not started for a result, so no result is
            // ever handed back from it.
            launch(launch, -1);
            settle();
            printScreen();
            // A person's input, a line at a time; its end (or the app's last activity finishing) ends the run.
            String steps = System.getProperty("launch.steps");
            // A prompt is printed only when reading typed input from a console; otherwise each
            // line is echoed, so the transcript shows every step above its screen.
            boolean terminal = steps == null && System.console() != null;
            try (BufferedReader in = new BufferedReader(
                    steps != null ? new FileReader(steps) : new InputStreamReader(System.in))) {
                // The loop ends when the stack empties, which happens when follow finds the last
                // activity finishing.
                while (!stack.isEmpty()) {
                    if (terminal) System.out.print("> ");
                    String line = in.readLine();
                    if (line == null) break;
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    // {code}: the last code the sign-in stand-in mailed, where the walk (WalkFromStartTest) keeps it.
                    line = line.replace("{code}", System.getProperty("launch.code", "{code}"));
                    if (!terminal) System.out.println("> " + line);
                    // A step that found nothing to act on is reported by the step itself and gets
                    // no settle and no new screen.
                    if (carryOut(line)) {
                        settle();
                        printScreen();
                    }
                }
            }
        }

        /** Carries out one line on the screen that is up; false (and says so) when it found nothing to act on. */
        private boolean carryOut(String line) throws Exception {
            // Splits once, so the argument keeps its spaces: "tap Sign in" gives the verb "tap"
            // and the argument "Sign in".
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            // Every verb but back needs an argument; a bare "tap" blanks the verb and falls to the
            // usage message.
            if (rest.isEmpty() && !words[0].equals("back")) words[0] = "";
            switch (words[0]) {
                case "tap":
                    return tap(rest);
                case "type":
                    // Only the first word names the field; everything after it, spaces included,
                    // is the text: "type @id/email a b" types "a b".
                    String[] field = rest.split("\\s+", 2);
                    return type(field[0], field.length > 1 ? field[1] : "");
                case "back":
                    return back();
                case "open":
                    return open(rest);
                case "broadcast":
                    // words[0] is the action and every further word one extra.
                    return broadcast(rest.split("\\s+"));
                case "push":
                    return push(rest.split("\\s+"));
                case "wait":
                    try {
                        // Seconds become rounded milliseconds: "wait 1.25" passes 1250 ms; text
                        // that is not a number is refused.
                        pass(Math.round(Double.parseDouble(rest) * 1000));
                        return true;
                    } catch (NumberFormatException e) {
                        System.out.println("wait takes seconds: " + line);
                        return false;
                    }
                default:
                    System.out.println("not understood: " + line
                            + " (tap TEXT | tap @id/NAME | type @id/NAME TEXT | type HINT TEXT | back | open URI | wait SECONDS"
                            + " | broadcast ACTION [KEY=VALUE ...] | push KEY=VALUE ...)");
                    return false;
            }
        }

        /** Clicks the view whose text or description is what (or whose id is @id/NAME), through its own click handling. */
        private boolean tap(String what) throws Exception {
            // Tries in order a view by text, description or id, then a link's words, a picker
            // value and a notification title or action; an @id/ name tries only the first.
            View view = find(what);
            if (view == null && !what.startsWith("@id/")) {
                // Words of a text that are a link (a ClickableSpan), as a tap on those words.
                for (View window : reached()) {
                    // A text view counts when one of its links has exactly these trimmed words;
                    // the span's onClick receives that TextView, as a touch on the span would pass
                    // it.
                    View text = find(window, v -> links(v).containsKey(what));
                    if (text != null) {
                        links(text).get(what).onClick(text);
                        return true;
                    }
                }
            }
            // A value of a picker wheel on screen: the wheel is turned to it, as a flick does.
            if (view == null && !what.startsWith("@id/") && pickValue(what)) return true;
            // Nothing on screen is what: the action of that title on a notification in the shade.
            if (view == null && !what.startsWith("@id/") && notificationAction(what)) return true;
            if (view == null) return nothing(what);
            // The tap goes to the view; on a group that takes no clicks, to the first view in it
            // that does (a compound field's input first); else up to the first one that takes clicks. A
            // row of a list (a ListView's or GridView's child) is clicked as its item. A label drawn over
            // a control passes the tap to the control under it, as a finger on the label reaches it.
            if (!view.isClickable() && view instanceof ViewGroup) {
                View group = view;
                View inner = find(group, v -> v != group && v.isClickable() && v instanceof android.widget.EditText);
                if (inner == null) inner = find(group, v -> v != group && v.isClickable());
                if (inner != null) view = inner;
            }
            // Each pass either clicks target, moves to a clickable view drawn under it, clicks a
            // list row, or climbs one parent; it ends at the root, whose parent is not a View.
            for (View target = view; ; ) {
                if (target.isClickable()) {
                    if (!target.isEnabled()) {
                        System.out.println(what + " is disabled");
                        return false;
                    }
                    String fault = untouchable(target);
                    if (fault != null) {
                        System.out.println(what + fault);
                        // Under launch.walk an untouchable control fails the run; otherwise the
                        // fault is only printed and the click still goes through.
                        if (Boolean.getBoolean("launch.walk")) throw new AssertionError(what + fault);
                    }
                    // Focus comes first, as a touch on a view focusable in touch mode takes focus
                    // before the click.
                    if (target.isFocusableInTouchMode()) target.requestFocus();
                    target.performClick();
                    return true;
                }
                ViewParent parent = target.getParent();
                // The point searched is the centre of the view first found, not of target, so a
                // label's tap reaches the control drawn beneath that label.
                View under = parent instanceof ViewGroup ? under((ViewGroup) parent, target, view) : null;
                if (under != null) {
                    target = under;
                    continue;
                }
                if (parent instanceof AbsListView) {
                    AbsListView list = (AbsListView) parent;
                    // The row's position and adapter id go to performItemClick, which calls the
                    // list's item click listener the way a touch on the row does.
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                    return true;
                }
                if (!(parent instanceof View)) {
                    System.out.println(what + " takes no tap");
                    return false;
                }
                target = (View) parent;
            }
        }

        /** Why a finger can't tap view at its centre, once a person has scrolled it into sight: it is 0 px, off the screen or under another view; null when it can. */
        private static String untouchable(View view) {
            // Checks run in order: zero size, scroll into sight, outside the window, then a hit
            // test at the centre.
            if (view.getWidth() == 0 || view.getHeight() == 0) return " is 0 px";
            // Asks the scrolling parents to bring the whole view into sight at once, so the
            // positions read next are the ones after that scroll.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            View window = view.getRootView();
            int[] at = new int[2], origin = new int[2];
            view.getLocationOnScreen(at);
            window.getLocationOnScreen(origin);
            // The centre point: a 100 by 48 view at (40, 300) gives (90, 324).
            int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
            // Compared with the root view's own bounds on screen, so a view in a dialog is tested
            // against the dialog's window.
            if (x < origin[0] || y < origin[1] || x >= origin[0] + window.getWidth() || y >= origin[1] + window.getHeight()) {
                return " is off the screen";
            }
            View touched = clickableAt(window, x, y);
            // Touchable when the clickable view hit at the centre is view or lies inside it, since
            // that touch lands within view.
            for (View up = touched; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up == view) return null;
            }
            // Also accepted when the view hit is one of view's ancestors.
            for (View up = view; touched != null && up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up == touched) return null;
            }
            if (touched == null) return " is under a view that takes no touch";
            View named = touched;
            while (idName(named) == null && named.getParent() instanceof View) named = (View) named.getParent();
            return " is under " + touched.getClass().getSimpleName() + (named == touched ? "" : " in")
                    + (idName(named) != null ? " @id/" + idName(named) : "");
        }

        /** The controls shown on the screen that is up which are 0 px, or off the screen where nothing scrolls them into sight. */
        private List<String> unreachable() {
            // find serves only to visit every shown view: the predicate always returns false, so
            // the walk never stops early.
            List<String> faults = new ArrayList<>();
            for (View window : reached()) {
                find(window, view -> {
                    // Only clickable views with a resource id or a text are judged, as those are
                    // what a step can name.
                    if (!view.isClickable() || (idName(view) == null && !(view instanceof TextView))) return false;
                    String name = idName(view) != null ? "@id/" + idName(view) : ((TextView) view).getText().toString();
                    int[] at = new int[2];
                    view.getLocationInWindow(at);
                    boolean scrolls = false;
                    // Any ancestor that can scroll in some direction counts, and such a control is
                    // not judged for position, only for zero size.
                    for (ViewParent up = view.getParent(); up instanceof View; up = up.getParent()) {
                        View parent = (View) up;
                        scrolls |= parent.canScrollVertically(1) || parent.canScrollVertically(-1)
                                || parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1);
                    }
                    if (view.getWidth() == 0 || view.getHeight() == 0) faults.add(name + " is 0 px");
                    else if (!scrolls && (at[0] >= window.getWidth() || at[1] >= window.getHeight()
                            || at[0] + view.getWidth() <= 0 || at[1] + view.getHeight() <= 0)) faults.add(name + " is off the screen");
                    return false;
                });
            }
            return faults;
        }

        /** The clickable view drawn under child in group (an earlier sibling or a view in one) at the centre of what was tapped. */
        private static View under(ViewGroup group, View child, View tapped) {
            int[] at = new int[2];
            tapped.getLocationOnScreen(at);
            int x = at[0] + tapped.getWidth() / 2, y = at[1] + tapped.getHeight() / 2;
            // Only siblings before child in index order are searched, nearest first, down to index
            // 0.
            for (int i = group.indexOfChild(child) - 1; i >= 0; i--) {
                View found = clickableAt(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
            return null;
        }

        // Returns the deepest visible clickable view whose screen bounds contain (x, y), or null.
        private static View clickableAt(View view, int x, int y) {
            // A view that is not VISIBLE hides its whole subtree from the hit test.
            if (view.getVisibility() != View.VISIBLE) return null;
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
            if (view instanceof ViewGroup) {
                // The top child first, as a ViewGroup hands a touch on: by elevation, then drawing order.
                List<View> children = new ArrayList<>();
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
                // List.sort is stable, so children of equal Z keep index order, and the loop below
                // tries the highest Z and, among equals, the last child first.
                children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
                for (int i = children.size() - 1; i >= 0; i--) {
                    View found = clickableAt(children.get(i), x, y);
                    if (found != null) return found;
                }
            }
            // Reached when no child took the point: the view itself if it takes clicks.
            return view.isClickable() ? view : null;
        }

        /**
         * Turns the picker wheel on screen that offers value to it (the platform's NumberPicker, or the
         * number-picker library's that the weights log uses): the wheel lands on it and tells its
         * listener, as a wheel does when a flick stops on a value.
         */
        private boolean pickValue(String value) throws Exception {
            for (View window : reached()) {
                View found = find(window, v -> wheelValues(v).contains(value));
                if (found == null) continue;
                // Displayed values are indexed from 0 while the wheel's values start at
                // getMinValue: with a minimum of 5 and the value at index 2, the wheel lands on 7.
                int index = wheelValues(found).indexOf(value) + (int) found.getClass().getMethod("getMinValue").invoke(found);
                // getDeclaredMethod searches only found's own class, not its superclasses, so the
                // private method must be declared in the picker class itself.
                java.lang.reflect.Method land = found.getClass().getDeclaredMethod("setValueInternal", int.class, boolean.class);
                land.setAccessible(true);
                land.invoke(found, index, true);
                return true;
            }
            return false;
        }

        /** The values a picker wheel shows; none for another view. */
        private static List<String> wheelValues(View view) {
            // A picker that shows plain numbers has no displayed values, so it gives an empty list
            // and can't be picked by value.
            String[] values = view instanceof android.widget.NumberPicker ? ((android.widget.NumberPicker) view).getDisplayedValues()
                    : view instanceof com.shawnlin.numberpicker.NumberPicker ? ((com.shawnlin.numberpicker.NumberPicker) view).getDisplayedValues()
                    : null;
            return values == null ? List.of() : java.util.Arrays.asList(values);
        }

        /** Puts text into the field @id/NAME as an input method types it, a character at a time. */
        private boolean type(String id, String text) {
            // A field with no id of its own (or one that shares its id) is named by its hint.
            View view = id.startsWith("@id/") ? find(id) : null;
            // For a hint, the reached windows are searched top first and the first editable
            // TextView with exactly that hint wins; an @id/ name iterates an empty list here.
            for (View window : id.startsWith("@id/") ? List.<View>of() : reached()) {
                if (view == null) view = find(window, v -> v instanceof TextView && v.onCheckIsTextEditor()
                        && ((TextView) v).getHint() != null && id.equals(((TextView) v).getHint().toString()));
            }
            if (view == null) return nothing(id);
            // A compound field (a form field's layout) takes the typing in its input, as a tap does.
            View group = view;
            // Inside a group, typing goes to its first EditText at any depth.
            View inner = view instanceof ViewGroup ? find(group, v -> v != group && v instanceof android.widget.EditText) : null;
            if (inner != null) view = inner;
            if (!(view instanceof TextView) || !view.onCheckIsTextEditor() || !view.isEnabled()) {
                System.out.println(id + " is not a field that takes typing");
                return false;
            }
            view.requestFocus();
            // The connection an input method gets from a focused editor; commitText on it edits
            // the text as a keyboard does, so the field's listeners see each change.
            InputConnection input = view.onCreateInputConnection(new EditorInfo());
            if (input == null) {
                System.out.println(id + " takes no typing");
                return false;
            }
            int length = ((TextView) view).getText().length();
            // Existing text is selected and replaced by an empty commit, so the field is cleared
            // first: typing "abc" over "old" leaves "abc".
            if (length > 0) {
                input.setSelection(0, length);
                input.commitText("", 1);
            }
            // Steps by code point, so a character made of two chars is committed whole; an empty
            // text only clears the field.
            for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
                input.commitText(new String(Character.toChars(text.codePointAt(i))), 1);
            }
            return true;
        }

        /** Presses the back key: it goes to the top window that takes keys (a dialog before the activity). */
        private boolean back() {
            // Walks the windows from the last one added down, skipping any with
            // FLAG_NOT_FOCUSABLE, since such a window takes no keys.
            List<View> windows = screens(top());
            for (int i = windows.size() - 1; i >= 0; i--) {
                View window = windows.get(i);
                if ((flags(window) & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
                // Down and up are both sent, as a key press makes both; the step counts as done
                // even when neither was handled, so the screen is still printed.
                boolean down = window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                boolean up = window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                if (!down && !up) System.out.println("back: the screen took no back key");
                return true;
            }
            // Reached only when no window takes keys.
            return false;
        }

        /** Hands a link to the app as the system does: a VIEW intent, to the activity its manifest's filters name. */
        private boolean open(String uri) {
            // BROWSABLE limits the match to filters that accept links; NEW_TASK is what a start
            // from outside an activity carries.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Only a check that some activity takes the link; the stack changes once follow sees
            // the start.
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolved == null) {
                System.out.println("no activity of the app takes " + uri);
                return false;
            }
            app.startActivity(intent);
            return true;
        }

        /**
         * Taps the posted notification titled what, or fires the action titled what on one, as the
         * notification shade does: its PendingIntent is sent, and a tapped auto-cancel notification is removed.
         */
        private boolean notificationAction(String what) {
            // The first matching notification, in the order the manager returns them, wins, and
            // its content tap is tried before its action buttons.
            for (StatusBarNotification posted : notifications().getActiveNotifications()) {
                Notification notification = posted.getNotification();
                CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
                if (title != null && what.equals(title.toString().trim()) && notification.contentIntent != null) {
                    // A tapped auto-cancel notification is removed before its intent is sent;
                    // action buttons below leave the notification posted.
                    if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) notifications().cancel(posted.getTag(), posted.getId());
                    return send(notification.contentIntent, what);
                }
                Notification.Action[] actions = notification.actions;
                for (int i = 0; actions != null && i < actions.length; i++) {
                    if (actions[i].title != null && what.equals(actions[i].title.toString().trim())) return send(actions[i].actionIntent, what);
                }
            }
            return false;
        }

        private boolean send(PendingIntent pending, String what) {
            // Broadcasts the PendingIntent sends are marked as the harness's own, so printOutside
            // doesn't list them as the app's; a cancelled one is reported and the step still
            // counts as done.
            int before = Shadows.shadowOf(app).getBroadcastIntents().size();
            try {
                pending.send();
            } catch (PendingIntent.CanceledException e) {
                System.out.println("the notification's action " + what + " is cancelled");
            }
            sentByStart(before);
            return true;
        }

        /** Sends a broadcast as another app on the device does: ACTION, with each KEY=VALUE as a string extra. */
        private boolean broadcast(String[] words) {
            Intent intent = new Intent(words[0]);
            for (int i = 1; i < words.length; i++) {
                // Split on the first '=' only, so a value may hold '=': "k=a=b" puts k with "a=b".
                String[] extra = words[i].split("=", 2);
                if (extra.length < 2) {
                    System.out.println("broadcast extras are KEY=VALUE: " + words[i]);
                    return false;
                }
                intent.putExtra(extra[0], extra[1]);
            }
            // Refused before sending when no receiver of the app takes the intent, so the step
            // reports it rather than sending into nothing.
            if (!Shadows.shadowOf(app).hasReceiverForIntent(intent)) {
                System.out.println("no receiver of the app takes " + words[0]);
                return false;
            }
            // Marked as the harness's own, like the other broadcasts it sends.
            int before = Shadows.shadowOf(app).getBroadcastIntents().size();
            app.sendBroadcast(intent);
            sentByStart(before);
            return true;
        }

        /**
         * Delivers an FCM data message as Play services does: a RemoteMessage with each KEY=VALUE in its
         * data, to the service the app's manifest declares for com.google.firebase.MESSAGING_EVENT.
         */
        private boolean push(String[] words) throws Exception {
            Bundle data = new Bundle();
            for (String word : words) {
                String[] pair = word.split("=", 2);
                if (pair.length < 2) {
                    System.out.println("push data is KEY=VALUE: " + word);
                    return false;
                }
                data.putString(pair[0], pair[1]);
            }
            // Built and created on the first push only, then reused, so the service's state
            // carries over between pushes.
            if (messaging == null) {
                Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
                List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
                if (services.isEmpty()) {
                    System.out.println("no service of the app takes " + event.getAction());
                    return false;
                }
                // The first service the package manager lists for the action is used; its class is
                // loaded by name and must extend FirebaseMessagingService.
                messaging = Robolectric.buildService(Class.forName(services.get(0).serviceInfo.name)
                        .asSubclass(FirebaseMessagingService.class), event).create().get();
            }
            // Called directly rather than through the service's intents; what the app posts from
            // here runs in the next settle.
            messaging.onMessageReceived(new RemoteMessage(data));
            return true;
        }

        /** The broadcasts sent since before came from the start (the shade, another app), not from the app. */
        private void sentByStart(int before) {
            // Marks every entry from index before onward: with 3 broadcasts before and 5 now,
            // entries 3 and 4 are marked.
            List<Intent> sent = new ArrayList<>(Shadows.shadowOf(app).getBroadcastIntents());
            sentByStart.addAll(sent.subList(before, sent.size()));
        }

        private NotificationManager notifications() {
            return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        /** Lets millis pass, on the app's clock (its loopers') and in real time (its other threads' timers). */
        private void pass(long millis) throws Exception {
            // Steps of at most 100 ms: "wait 0.25" idles the looper 100, 100 and 50 ms, each
            // followed by follow and a real sleep of the same length, and stops early once the
            // last activity has finished.
            for (long passed = 0; passed < millis && !stack.isEmpty(); passed += 100) {
                ShadowLooper.idleMainLooper(Math.min(100, millis - passed), TimeUnit.MILLISECONDS);
                follow();
                Thread.sleep(Math.min(100, millis - passed));
            }
        }

        /**
         * The start's and each step's work runs on background threads and posts back to the main
         * looper: run the looper until the screen has stayed the same for 5 s (at most 60 s).
         */
        private void settle() throws Exception {
            // The fingerprint starts empty and is never empty while an activity is up, so the
            // first round never counts as quiet.
            String shown = "";
            for (int quiet = 0, waited = 0; quiet < 50 && waited < 600 && !stack.isEmpty(); waited++) {
                ShadowLooper.idleMainLooper();
                follow();
                // Checked again because follow may have emptied the stack.
                if (!stack.isEmpty()) PartnerApps.answer(top());
                StringBuilder now = new StringBuilder();
                if (!stack.isEmpty()) {
                    now.append(top().getClass().getName());
                    for (View view : screens(top())) texts(view, now);
                }
                // quiet counts rounds in a row with the same activity and texts; 50 such rounds of
                // 100 ms sleep give the 5 s, and 600 rounds the 60 s cap.
                quiet = now.toString().equals(shown) ? quiet + 1 : 0;
                shown = now.toString();
                // The real sleep gives the app's background threads time to finish work and post
                // it to the looper.
                Thread.sleep(100);
            }
        }

        /**
         * Follows the activities the app started, in the order it started them (Robolectric hands the
         * last one first), and those they start in turn, then closes the ones that finished: an activity
         * that starts another as it finishes uncovers the new one, not the one below.
         */
        private void follow() throws Exception {
            // Each round drains the top activity's started list into started; push puts each at
            // the front, so the list, which yields the last start first, ends in start order.
            for (Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>(); ; started.clear()) {
                for (ShadowActivity.IntentForResult next; !stack.isEmpty()
                        && (next = Shadows.shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                    Shadows.shadowOf(app).getNextStartedActivity(); // the same start, from the list without request codes
                    started.push(next);
                }
                // Repeats until a round finds no start, since an activity launched in the round
                // becomes the top and may start another during setup.
                if (started.isEmpty()) break;
                // Another app on the device (host/PartnerApps) may answer one first.
                for (ShadowActivity.IntentForResult next : started) {
                    if (!PartnerApps.open(top(), next.intent)) launch(next.intent, next.requestCode);
                }
            }
            List<Shown> finished = new ArrayList<>();
            // Every finished activity in the stack is gathered, not only the top one.
            for (Shown shown : stack) {
                if (shown.controller.get().isFinishing()) finished.add(shown);
            }
            if (finished.isEmpty()) return;
            // The top one finished: the one below comes back (with the top one's result when it was
            // started for one), then the finished ones are destroyed.
            Shown top = stack.peek();
            stack.removeAll(finished);
            Shown below = stack.peek();
            if (finished.contains(top)) {
                top.controller.pause();
                // A below still marked visible was never stopped, so it gets no restart, result or
                // resume here.
                if (below != null && !below.visible) {
                    below.controller.restart();
                    // A result only for a start made for one; its code and intent are what the
                    // finished activity set, paired with the intent it was started with.
                    if (top.requestCode >= 0) {
                        ShadowActivity closed = Shadows.shadowOf(top.controller.get());
                        Shadows.shadowOf(below.controller.get())
                                .receiveResult(top.intent, closed.getResultCode(), closed.getResultIntent());
                    }
                    // topActivityResumed(true) tells it that it is the top resumed activity again.
                    below.controller.resume().topActivityResumed(true);
                    below.visible = true;
                }
            }
            for (Shown shown : finished) {
                // A visible one is stopped before it is destroyed; one already stopped is only
                // destroyed.
                if (shown.visible) shown.controller.stop();
                shown.controller.destroy();
            }
        }

        /**
         * Starts the app's activity that intent names (or that its filters take), as the system does
         * with launch modes and flags: CLEAR_TASK finishes the activities there; CLEAR_TOP and
         * singleTask finish the ones over an existing instance; a singleTop instance on top (or the
         * one CLEAR_TOP reached, or a singleTask one) gets onNewIntent; else a new instance starts
         * over the one shown, which pauses and stops.
         */
        private void launch(Intent intent, int requestCode) throws Exception {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ComponentName component = intent.getComponent();
            // An implicit intent takes the component the manifest's filters resolve it to.
            if (component == null && resolved != null) {
                component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            }
            // An intent that resolves to nothing, or to another package, is only printed, and the
            // stack is left as it was.
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                System.out.println("started outside the app: " + intent.toUri(0));
                return;
            }
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // An explicit intent that resolveActivity can't match is treated as standard launch
            // mode.
            int mode = resolved != null ? resolved.activityInfo.launchMode : ActivityInfo.LAUNCH_MULTIPLE;
            int flags = intent.getFlags();
            // CLEAR_TASK counts only together with NEW_TASK.
            boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
            // Any launch mode but standard, or the SINGLE_TOP flag, allows an existing instance to
            // be reused.
            boolean singleTop = mode != ActivityInfo.LAUNCH_MULTIPLE || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            Shown existing = null;
            for (Shown shown : stack) {
                // Finds the topmost instance of the same class; under CLEAR_TASK none is sought,
                // so every activity is finished and a new instance starts.
                if (!clearTask && shown.controller.get().getClass() == type) {
                    existing = shown;
                    break;
                }
            }
            boolean clearTop = existing != null && ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    || mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE);
            // Reuse needs an instance, reuse allowed, and either clearing down to that instance or
            // the instance on top. Standard mode with CLEAR_TOP finds one but may not reuse it, so
            // it is finished too and a new one starts.
            Shown reused = existing != null && singleTop && (clearTop || existing == stack.peek()) ? existing : null;
            // Walks from the top, finishing each above the reused instance; with no reuse,
            // CLEAR_TOP also finishes the existing one and CLEAR_TASK every one.
            for (Shown shown : stack) {
                if (shown == reused) break;
                if (clearTask || clearTop) shown.controller.get().finish();
                if (shown == existing) break;
            }
            // The copy names its component so the activity gets an explicit intent; Shown keeps
            // the intent as started, which receiveResult is later given.
            Intent delivered = new Intent(intent).setComponent(component);
            Shown previous = stack.peek();
            // The one shown pauses before the next resumes, as on a device.
            if (previous != null && previous.visible) previous.controller.pause();
            if (reused != null) {
                reused.controller.newIntent(delivered);
                if (reused.visible) {
                    reused.controller.resume();
                } else {
                    reused.controller.restart().resume().topActivityResumed(true);
                    reused.visible = true;
                }
                // Moved to the front of the deque; those above it were finished, and follow
                // removes and destroys them.
                stack.remove(reused);
                stack.push(reused);
            } else {
                // setup() takes the new activity through create, start and resume and makes it
                // visible.
                stack.push(new Shown(Robolectric.buildActivity(type, delivered).setup(), intent, requestCode));
            }
            // The one that was shown stops (unless it finishes: then it is destroyed with the others).
            if (previous != null && previous != reused && previous.visible && !previous.controller.get().isFinishing()) {
                previous.controller.stop();
                previous.visible = false;
            }
        }

        private Activity top() {
            // With an empty stack peek gives null and this throws a NullPointerException, so
            // callers check isEmpty first.
            return stack.peek().controller.get();
        }

        /** Prints the activity shown, its window and the windows over it (dialogs, popups), and writes the screenshot. */
        private void printScreen() throws Exception {
            if (stack.isEmpty()) {
                System.out.println("activity: none (the app's last activity has finished)");
                printOutside();
                return;
            }
            Activity activity = top();
            System.out.println("activity: " + activity.getClass().getName());
            if (activity instanceof FragmentActivity) {
                screenFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
            }
            List<View> screens = screens(activity);
            for (int i = 0; i < screens.size(); i++) {
                // The activity's own window comes first and has no heading; each window over it is
                // headed as a dialog fragment, a dialog or a popup.
                if (i > 0) System.out.println(kind(activity, screens.get(i)) + ":");
                print(screens.get(i), "");
            }
            printOutside();
            // Overwritten at every screen, so the file always shows the latest one.
            screenshot(screens, new File("target/screen.png"));
            // Under launch.walk, a screen with a control a finger can't reach fails the run.
            if (Boolean.getBoolean("launch.walk") && !unreachable().isEmpty()) throw new AssertionError(unreachable());
        }

        /** Names the screens (fragments) shown in the activity's window: the innermost ones on screen. */
        private static void screenFragments(List<Fragment> fragments) {
            for (Fragment fragment : fragments) {
                // Dialog fragments are skipped, as their windows print as dialogs; a visible
                // fragment with visible children is descended into, so only the innermost are
                // named.
                if (fragment instanceof DialogFragment || !fragment.isVisible()) continue;
                List<Fragment> children = fragment.getChildFragmentManager().getFragments();
                if (children.stream().anyMatch(Fragment::isVisible)) {
                    screenFragments(children);
                } else {
                    System.out.println("screen: " + fragment.getClass().getSimpleName());
                }
            }
        }

        /**
         * Prints what the app shows outside its screens: its notifications in the shade (title, text and
         * action titles, to `tap`), the last toast it showed and the broadcasts it sent since the last screen.
         */
        private void printOutside() {
            // Every active notification is printed at each screen, not only new ones.
            for (StatusBarNotification posted : notifications().getActiveNotifications()) {
                Bundle extras = posted.getNotification().extras;
                System.out.println("notification: " + extras.getCharSequence(Notification.EXTRA_TITLE));
                if (extras.getCharSequence(Notification.EXTRA_TEXT) != null) {
                    System.out.println("  text: " + extras.getCharSequence(Notification.EXTRA_TEXT));
                }
                Notification.Action[] actions = posted.getNotification().actions;
                for (int i = 0; actions != null && i < actions.length; i++) {
                    System.out.println("  action: " + actions[i].title);
                }
            }
            // Only the latest toast is printed, even if several were shown since, and only when
            // the count grew.
            if (ShadowToast.shownToastCount() > toastsListed) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            toastsListed = ShadowToast.shownToastCount();
            List<Intent> sent = new ArrayList<>(Shadows.shadowOf(app).getBroadcastIntents());
            // Only broadcasts added since the last screen are looked at, and those the harness
            // sent are skipped.
            for (Intent intent : sent.subList(broadcastsListed, sent.size())) {
                if (sentByStart.contains(intent)) continue;
                StringBuilder extras = new StringBuilder();
                Bundle bundle = intent.getExtras();
                for (String key : bundle != null ? bundle.keySet() : Collections.<String>emptySet()) {
                    // Extras print after the action as " k=v, k2=v2".
                    extras.append(extras.length() == 0 ? " " : ", ").append(key).append('=').append(bundle.get(key));
                }
                System.out.println("broadcast sent: " + intent.getAction() + extras);
            }
            broadcastsListed = sent.size();
        }

        /**
         * The activity's window and, above it, each window opened since (a dialog, a DialogFragment's
         * dialog, a popup), in the order they were added.
         */
        private static List<View> screens(Activity activity) {
            List<View> screens = new ArrayList<>();
            View base = activity.getWindow().getDecorView();
            screens.add(base);
            // Every window the process has added, in the order they were added.
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            // The index after the activity's window; it is 0 when that window isn't listed, which
            // skips the loop and leaves only the decor view.
            int over = windows.indexOf(base) + 1;
            for (int i = 0; over > 0 && i < windows.size(); i++) {
                View window = windows.get(i);
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                // the windows added over the activity's, and its own dialogs shown while it started (before its window was added)
                if ((i >= over || i < over - 1 && ownedBy(window, activity)) && params.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                        && window.getVisibility() == View.VISIBLE) screens.add(window);
            }
            return screens;
        }

        private static boolean ownedBy(View window, Activity activity) {
            // Unwraps ContextWrapper layers, such as a dialog's themed context, comparing each
            // with the activity until a context that is no wrapper is reached.
            for (Context context = window.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context == activity) return true;
            }
            return false;
        }

        /** The windows a tap reaches, the top one first, down to the first that takes every touch (a dialog, the activity's). */
        private List<View> reached() {
            // From the top window down, each is added; the walk stops after the first that has
            // neither FLAG_NOT_FOCUSABLE nor FLAG_NOT_TOUCH_MODAL, since it takes every touch. A
            // popup with either flag lets the window beneath be reached too.
            List<View> screens = screens(top());
            List<View> reached = new ArrayList<>();
            for (int i = screens.size() - 1; i >= 0; i--) {
                reached.add(screens.get(i));
                int modal = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                if ((flags(screens.get(i)) & modal) == 0) break;
            }
            return reached;
        }

        private static int flags(View window) {
            return ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
        }

        /** The shown view that a tap reaches whose text or content description is what, or whose id is @id/NAME. */
        private View find(String what) {
            // An @id/ name matches the resource entry name; any other text matches a TextView's
            // trimmed text, or a content description exactly.
            Predicate<View> matches = what.startsWith("@id/")
                    ? view -> what.substring(4).equals(idName(view))
                    : view -> (view instanceof TextView && what.equals(((TextView) view).getText().toString().trim()))
                            || (view.getContentDescription() != null && what.equals(view.getContentDescription().toString()));
            // The first match in the highest reached window wins; within a window, the first in
            // depth-first child order.
            for (View window : reached()) {
                View found = find(window, matches);
                if (found != null) return found;
            }
            return null;
        }

        /** Visible, and not a label laid out with no room (an icon's label whose icon is gone shows nothing). */
        private static boolean shown(View view) {
            // A non-clickable TextView that was laid out with zero width or height counts as not
            // shown; one not yet laid out still counts.
            return view.getVisibility() == View.VISIBLE && !(view instanceof TextView && !view.isClickable()
                    && view.isLaidOut() && (view.getWidth() == 0 || view.getHeight() == 0));
        }

        private static View find(View view, Predicate<View> matches) {
            // A view that isn't shown hides its whole subtree.
            if (!shown(view)) return null;
            // A parent is tested before its children, so a matching group wins over a matching
            // child.
            if (matches.test(view)) return view;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), matches);
                    if (found != null) return found;
                }
            }
            return null;
        }

        private boolean nothing(String what) {
            // The note is added when a dialog keeps taps from reaching the windows beneath it.
            System.out.println("nothing on screen is " + what + (reached().size() < screens(top()).size()
                    ? " (the screen under the dialog takes no taps)" : ""));
            if (Boolean.getBoolean("launch.walk")) throw new AssertionError("nothing on screen is " + what);
            return false;
        }

        /** The links (ClickableSpans) in a text, by their words. */
        private static Map<String, ClickableSpan> links(View view) {
            // Keyed by each span's trimmed words, in the order getSpans returns them; two links
            // with the same words keep the key's first place and the later span.
            Map<String, ClickableSpan> links = new LinkedHashMap<>();
            if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) return links;
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                links.put(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().trim(), span);
            }
            return links;
        }

        private static String idName(View view) {
            // Ids made at run time (View.generateViewId) name no resource.
            if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) return null;
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }

        /** What a window over the activity is: the DialogFragment that shows it, else a dialog or a popup. */
        private static String kind(Activity activity, View window) {
            // The list grows while it is walked, so child fragments at every depth are visited
            // breadth-first without recursion.
            List<Fragment> fragments = new ArrayList<>();
            if (activity instanceof FragmentActivity) {
                fragments.addAll(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
            }
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (!fragment.isAdded()) continue;
                fragments.addAll(fragment.getChildFragmentManager().getFragments());
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().getWindow().getDecorView() == window) {
                    return "dialog " + fragment.getClass().getName();
                }
            }
            // Otherwise sub-window types, attached to another window, are popups and everything
            // else a dialog.
            int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
            return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? "popup" : "dialog";
        }

        private static void texts(View view, StringBuilder out) {
            if (view.getVisibility() != View.VISIBLE) return;
            // Every visible TextView's text with a '|' before it, depth first; settle compares
            // these strings between rounds.
            if (view instanceof TextView) out.append('|').append(((TextView) view).getText());
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
            }
        }

        private static void screenshot(List<View> screens, File file) throws Exception {
            View base = screens.get(0);
            // At least 1 px each way, as createBitmap rejects a 0 size; the picture is the size of
            // the activity's window.
            int width = Math.max(1, base.getWidth()), height = Math.max(1, base.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View view : screens) {
                // A dialog's window is drawn centred over the activity, a popup where it was placed.
                int save = canvas.save();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
                if (view != base && params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                        && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                    canvas.translate(params.x, params.y);
                } else {
                    // Centring: a 300 px wide window over a 360 px base is shifted (360 - 300) / 2
                    // = 30 px; the base itself is shifted 0.
                    canvas.translate((width - view.getWidth()) / 2f, (height - view.getHeight()) / 2f);
                }
                view.draw(canvas);
                canvas.restoreToCount(save);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getPath());
        }

        /**
         * Prints the shown views: texts, fields (`field @id/NAME: text`) and buttons (with their id,
         * to `tap @id/NAME`), and whether they are off, checked or hold links.
         */
        private static void print(View view, String indent) {
            if (!shown(view)) return;
            String id = idName(view) != null ? " @id/" + idName(view) : "";
            String state = (view.isEnabled() ? "" : " (disabled)")
                    + (view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " [on]" : " [off]") : "");
            // Editable text views print as fields, showing the hint only while they are empty;
            // other TextViews print as a button when clickable and as text otherwise.
            if (view instanceof TextView && view.onCheckIsTextEditor()) {
                TextView field = (TextView) view;
                String hint = field.length() == 0 && field.getHint() != null ? "(hint: " + field.getHint() + ")" : "";
                System.out.println(indent + "field" + id + ": " + field.getText() + hint + state);
            } else if (view instanceof TextView) {
                String kind = view.isClickable() ? "button" + id : "text";
                String links = links(view).isEmpty() ? "" : " (links: " + String.join(", ", links(view).keySet()) + ")";
                System.out.println(indent + kind + ": " + ((TextView) view).getText() + links + state);
            } else if (view.isClickable() && (!id.isEmpty() || view.getContentDescription() != null)) {
                CharSequence description = view.getContentDescription();
                System.out.println(indent + "button" + id + (description != null ? ": " + description : "") + state);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children print one indent deeper, so the output shows the view tree's nesting.
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
