/*
 * Turns system broadcasts into console commands passed to messageHandler. register listens for
 * three custom actions plus screen-off. onReceive sends an LED message for the two backlight
 * actions, and a mechanical control setting the fan to 0 for the fan action or screen-off.
 * unregister removes the receiver; Android throws if the receiver was not registered.
 */
package com.quamelia.einstein.Comm.UCB;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgMechanicalControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgSetLed;

import java.util.function.Consumer;

public class UcbSerialBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = UcbSerialBroadcastReceiver.class.getSimpleName();

    /**
     * Last LED state sent, or null before any backlight action, so the first request of either
     * kind always goes out.
     */
    private Boolean consoleLedEnabled;

    private final Consumer<NlsTransport> messageHandler;

    public static final String SL_REQUEST_DISABLE_BACKLIGHT = "com.quamelia.systemlauncher.SL_REQUEST_DISABLE_BACKLIGHT";
    public static final String SL_REQUEST_ENABLE_BACKLIGHT = "com.quamelia.systemlauncher.SL_REQUEST_ENABLE_BACKLIGHT";
    public static final String SL_REQUEST_DISABLE_FAN = "com.quamelia.systemlauncher.SL_REQUEST_DISABLE_FAN";

    public UcbSerialBroadcastReceiver(Consumer<NlsTransport> handler) {
        messageHandler = handler;
    }

    private void logDebug(String message) {
        Log.d(TAG, message);
    }

    public Boolean getConsoleLedEnabled() {
        return consoleLedEnabled;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        if (SL_REQUEST_DISABLE_BACKLIGHT.equals(action)) {
            // For example, two disable requests in a row send ON once; the second is dropped
            // because the field is already true.
            if (consoleLedEnabled == null || !consoleLedEnabled) {
                messageHandler.accept(new UcbMsgSetLed(UcbMsgSetLed.LedRoutine.ON));
                consoleLedEnabled = true;
                logDebug("Backlight DISABLE request");
            }
        } else if (SL_REQUEST_ENABLE_BACKLIGHT.equals(action)) {
            if (consoleLedEnabled == null || consoleLedEnabled) {
                messageHandler.accept(new UcbMsgSetLed(UcbMsgSetLed.LedRoutine.OFF));
                consoleLedEnabled = false;
                logDebug("Backlight ENABLE request");
            }
        } else if (SL_REQUEST_DISABLE_FAN.equals(action) || Intent.ACTION_SCREEN_OFF.equals(action)) {
            logDebug("ACTION_SCREEN_OFF broadcast. Turning off Fan by event: " + action);
            // Unlike the LED actions, this fires on every matching broadcast, without a check for
            // a repeat.
            messageHandler.accept(new UcbMsgMechanicalControl(UcbMsgMechanicalControl.MechanicalControl.FAN, 0.0F));
        }
    }

    public void register(Context context) {
        IntentFilter filter = new IntentFilter(SL_REQUEST_DISABLE_BACKLIGHT);
        filter.addAction(SL_REQUEST_ENABLE_BACKLIGHT);
        filter.addAction(SL_REQUEST_DISABLE_FAN);
        filter.addAction(Intent.ACTION_SCREEN_OFF);

        // From API 33 the flag overload is used; RECEIVER_EXPORTED lets broadcasts from other
        // apps, such as the custom actions, reach this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }
}
