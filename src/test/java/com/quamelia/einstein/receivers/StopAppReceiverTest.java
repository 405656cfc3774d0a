package com.quamelia.einstein.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.MIPConsoleFactory;
import com.quamelia.einstein.MIP2.Scanner.NlsScanCallback;
import com.quamelia.einstein.MIP2.Scanner.NlsScanner;
import com.quamelia.einstein.MIP2.Scanner.ScanData;
import com.quamelia.evritix.R;
import com.quamelia.evritix.host.BoundServices;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StopAppReceiverTest {

    @Test
    public void consoleNotificationsStopActionIsBroadcastToStopAppReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Makes started services really run in this test, which the console's notification depends
        // on.
        BoundServices.deliverStarts(app);
        // the host's console bike (host/FtmsTreadmillStandIn) answers the app's scan
        List<ScanData> found = new ArrayList<>();
        // The scanner is cached in a static field; clearing it makes scan take the Bluetooth
        // adapter of this test's Robolectric sandbox.
        ReflectionHelpers.setStaticField(NlsScanner.class, "mBleScanner", null);
        NlsScanner.scan(app, new NlsScanCallback() {
            @Override
            public void onScanResult(ScanData scanData) {
                found.add(scanData);
            }
        }, false, NlsProductID.NLS_C6_CONSOLE);
        // Waits at most about five seconds (50 rounds of 100 ms), idling the main looper so scan
        // results are delivered; if none arrives, found.get(0) below throws.
        for (int i = 0; i < 50 && found.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        NlsScanner.stopScan();

        // the console's service is started in the foreground and posts the notification
        MIPConsoleFactory.create(app, found.get(0));
        // Idling runs the service start and the notification post that the factory's call queued
        // on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        StatusBarNotification[] posted =
                ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
        // Exactly one notification is expected, and its first action must be titled Stop.
        assertEquals(1, posted.length);
        Notification.Action stop = posted[0].getNotification().actions[0];
        assertEquals(app.getString(R.string.action_stop), stop.title.toString());
        // getSavedIntent gives the Intent the PendingIntent wraps; queryBroadcastReceivers
        // resolves it the way sending it would.
        Intent sent = shadowOf(stop.actionIntent).getSavedIntent();
        assertEquals(StopAppReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(sent, 0).get(0).activityInfo.name);
    }
}
