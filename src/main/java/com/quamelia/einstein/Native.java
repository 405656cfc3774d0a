/*
 * Loads the "console-lib" native library through a lazily created singleton and keeps one
 * LocalBroadcastManager in a static field, so the static onDataReceived callback can broadcast.
 * Until getInstance has run once, that field is null and onDataReceived only logs. The two send
 * methods share one lock and build a message whose first byte is a MessageType code.
 */
package com.quamelia.einstein;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class Native {

    private static final String TAG = "NATIVE INTERFACE";
    /**
     * Static but assigned in the private constructor, so it stays null until the first getInstance
     * call succeeds.
     */
    private static LocalBroadcastManager mLocalBroadcastManager;

    private static final int MESSAGE_TYPE_POS = 0;
    private static final int BUTTON_TYPE_POS = 1;

    private static final int PROGRAM_DATA = 2;
    private static final int WORKOUT_DATA = 25;
    /**
     * mLock guards singleton creation; mMessageSendLock serializes message building across both
     * send methods.
     */
    private static final Object mLock = new Object();
    private static final Object mMessageSendLock = new Object();


    public static void init() {
    }


    private static Native instance = null;

    public static Native getInstance(Context context) {
        // Synchronized so concurrent first calls create one Native and load the library once. If
        // loadLibrary throws, instance stays null and the next call tries again.
        synchronized (mLock) {
            if (instance == null) instance = new Native(context.getApplicationContext());
            return instance;
        }
    }

    private Native(Context context){
        System.loadLibrary("console-lib");
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
}


public static void onDataReceived(int infoType, float[] data)
{
    Intent updateIntent = new Intent();

    Log.d(TAG, "data type: " + infoType);
    // Needed because this static callback can run before getInstance has set the manager.
    if(mLocalBroadcastManager != null){
        mLocalBroadcastManager.sendBroadcast(updateIntent);
    }
}


    public enum MessageType {
        COMMAND((byte) 0x01),
        SYSTEM_CONFIG((byte) 0x02),
        WORKOUT_CONFIG((byte) 0x03);

        byte byteVal;

        MessageType(byte val) {
            this.byteVal = val;
        }
    }

    public static void sendSystemConfig(byte[] params){
        synchronized (mMessageSendLock) {
            // first byte holds the message type, the parameters follow
            byte[] message = new byte[params.length + 1];
            message[0] = MessageType.SYSTEM_CONFIG.byteVal;
            // Example: params {5, 7} gives message {0x02, 5, 7}; empty params skip the loop and
            // leave a one-byte message.
            for (int curIndex = 0; curIndex < params.length; curIndex++) {
                message[curIndex + 1] = params[curIndex];
            }
        }
    }

    public static void sendWorkoutConfig(byte[] params){
        synchronized (mMessageSendLock) {
            byte[] message = new byte[params.length + 1];
            message[0] = MessageType.SYSTEM_CONFIG.byteVal;
            for (int curIndex = 0; curIndex < params.length; curIndex++) {
                message[curIndex + 1] = params[curIndex];
            }
        }
    }

}
