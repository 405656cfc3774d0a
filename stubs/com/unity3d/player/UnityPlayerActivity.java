package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the Unity engine's host activity (com.unity3d.player.UnityPlayerActivity): it
 * registers itself as UnityPlayer.currentActivity, shows the player's view (a text of the route's
 * frame time and distance) and, once shown, has the player load the route; back leaves the route.
 */
public class UnityPlayerActivity extends Activity {
    private TextView playerView;
    private boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
        // Unlike Unity's activity, which hosts the engine's player view, this stub shows only a
        // TextView.
        playerView = new TextView(this);
        setContentView(playerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            UnityPlayer.load(this, playerView);
        }
    }

    @Override
    public void onBackPressed() {
        UnityPlayer.unload();
    }

    @Override
    protected void onDestroy() {
        if (UnityPlayer.currentActivity == this) {
            UnityPlayer.currentActivity = null;
        }
        super.onDestroy();
    }
}
