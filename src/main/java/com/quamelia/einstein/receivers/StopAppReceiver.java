/*
 * Broadcast receiver that ends the whole process with exit status 0 on any intent.
 */
package com.quamelia.einstein.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StopAppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        System.exit(0);
    }
}
