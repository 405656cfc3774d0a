package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity engine's player (com.unity3d.player.UnityPlayer), which is not served by
 * any registry: the engine itself is not rebuilt. It holds the activity that hosts the player and
 * logs the messages the app sends to the engine's scripts, which no engine receives here.
 */
public class UnityPlayer {
    private static final String TAG = "UnityPlayer";

    /** The activity that currently hosts the player, set by UnityPlayerActivity. */
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d(TAG, "UnitySendMessage " + gameObject + "." + method + ": no Unity engine to receive it");
    }
}
