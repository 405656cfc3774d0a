/*
 * Bound service that hands each client a Messenger whose handler is
 * RunSocialBridge.IncomingMessageHandler, so messages sent to the returned binder reach that
 * handler.
 */
package com.quamelia.runsocial;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

public class RunSocialBridgeService extends Service {
    private Messenger messenger;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind creates a fresh handler and Messenger, replacing the field.
        messenger = new Messenger(new RunSocialBridge.IncomingMessageHandler());
        return messenger.getBinder();
    }
}
