/*
 * Unity player activity that feeds launch data to RunSocialBridge and keeps a Messenger link to
 * RunSocialBridgeService while visible. onCreate clears any old messenger, copies the volume
 * channels and metrics from the launch Intent into the bridge, and only then runs the parent
 * setup. onStart binds the service, and when it connects, its binder is wrapped in a Messenger and
 * given to the bridge. onStop unbinds it, with mBound tracking whether a connection is live.
 */
package com.quamelia.runsocial;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;

public class RunSocialPlayerActivity extends UnityPlayerActivity {
    private static final String TAG = "RunSocialPlayerActivity";
    /**
     * Guards unbindService in onStop; it is true only between onServiceConnected and either
     * onServiceDisconnected or onStop.
     */
    private boolean mBound = false;
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.d(TAG, "onServiceConnected: ");
            Messenger mSendMessage = new Messenger(service);
            RunSocialBridge.getInstance().setMessenger(mSendMessage, true);
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.d(TAG, "onServiceDisconnected: ");
            RunSocialBridge.getInstance().setMessenger(null, true);
            mBound = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // reset messenger
        RunSocialBridge.getInstance().setMessenger(null, true);

        // get volume settings
        ArrayList<VolumeChannel> volumeChannels = null;
        ArrayList<Metric> metrics = null;
        Intent intent = getIntent();
        if (intent != null) {
            // The class loader is set before each read so the Parcelable CREATOR of the list
            // elements can be found; either list stays null if its extra is missing or there is no
            // Intent.
            intent.setExtrasClassLoader(VolumeChannel.class.getClassLoader());
            volumeChannels = intent.getParcelableArrayListExtra("volume_channels");
            intent.setExtrasClassLoader(Metric.class.getClassLoader());
            metrics = intent.getParcelableArrayListExtra("metrics");
        }
        RunSocialBridge.getInstance().setVolumeChannels(volumeChannels);
        RunSocialBridge.getInstance().setMetrics(metrics);
        String mm = RunSocialBridge.getInstance().getMetricsJson();
        Log.d(TAG, "Metrics Json: " + mm);
        // Called last so the bridge already holds the channels, the metrics and a cleared
        // messenger when the parent activity's setup runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, RunSocialBridgeService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; the Messenger arrives later in
        // onServiceConnected, not here.
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mBound) {
            unbindService(mConnection);
            mBound = false;
        }
    }
}
