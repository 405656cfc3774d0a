package com.unity3d.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import com.quamelia.runsocial.RunSocialBridge;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

/**
 * Stand-in for the Unity engine's player (com.unity3d.player.UnityPlayer), which is not served by
 * any registry: the engine itself is not rebuilt. A plain engine in place of the route scene, making
 * the calls the scene's scripts make back into the app's bridge:
 * - once its activity is shown, the route's scene loads for a second and then says so
 *   (RunSocialBridge.onRunSocialLoaded);
 * - each stream frame the app sends (OnReceiveStreamData) moves the route's frame time and distance
 *   by the machine's speed over the time gone since the last frame, reported back with
 *   setFrameTimeAndDistance and shown in the player's view;
 * - when the app reports the workout completed (OnWorkoutStateChange "3"), or the person leaves the
 *   route with back, the route unloads (onRunSocialUnloading) and the player's activity closes.
 * Other messages are logged.
 */
public class UnityPlayer {
    private static final String TAG = "UnityPlayer";

    /** The scene's game object that receives the app's messages. */
    private static final String RECEIVER = "RunSocial";

    /** The activity that currently hosts the player, set by UnityPlayerActivity. */
    public static Activity currentActivity;

    private static TextView view;
    private static double lastTime = -1;
    private static double frameTime;
    private static double distance;

    /** How long the route's scene takes to load (the player's bridge is bound by then). */
    private static final long LOAD_MILLIS = 1000;

    /** The player's activity is shown: the route scene loads and says so to the app. */
    static void load(Activity activity, TextView playerView) {
        currentActivity = activity;
        view = playerView;
        lastTime = -1;
        frameTime = 0;
        distance = 0;
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> RunSocialBridge.getInstance().onRunSocialLoaded(RECEIVER), LOAD_MILLIS);
    }

    /**
     * Unlike Unity, whose UnitySendMessage hands the message to that game object's method in the
     * scene, this stub uses gameObject only in its log and handles OnReceiveStreamData and
     * OnWorkoutStateChange itself.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        if ("OnReceiveStreamData".equals(method)) {
            // The frame's values in the order ExploreTheWorldVideoFragment passes them: the elapsed
            // seconds first, the speed (per hour) sixth.
            ByteBuffer frame = ByteBuffer.wrap(Base64.decode(message, Base64.DEFAULT)).order(ByteOrder.LITTLE_ENDIAN);
            double time = frame.getDouble(0);
            double speed = frame.getDouble(5 * 8);
            if (lastTime >= 0 && time > lastTime && speed > 0) {
                frameTime += time - lastTime;
                distance += speed * (time - lastTime) / 3600;
            }
            lastTime = time;
            double reportedTime = frameTime, reportedDistance = distance;
            Log.d(TAG, "route frame time " + reportedTime + " s, distance " + reportedDistance);
            post(() -> {
                if (view != null) view.setText(String.format(Locale.ROOT, "route %.1f s, distance %.3f", reportedTime, reportedDistance));
                RunSocialBridge.getInstance().setFrameTimeAndDistance(reportedTime, reportedDistance);
            });
            return;
        }
        Log.d(TAG, "UnitySendMessage " + gameObject + "." + method + ": " + message);
        if ("OnWorkoutStateChange".equals(method) && "3".equals(message)) {
            unload();
        }
    }

    /** The route's scene unloads, says so to the app, and the player's activity closes. */
    static void unload() {
        post(() -> {
            RunSocialBridge.getInstance().onRunSocialUnloading();
            if (currentActivity != null) currentActivity.finish();
        });
    }

    /** The scene's scripts run on the engine's own thread; their calls reach the app's main thread. */
    private static void post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }
}
