package com.quamelia.einstein.Comm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.quamelia.einstein.R;
import com.quamelia.einstein.receivers.StopAppReceiver;

/**
 * Foreground service helper allows a service to run in the foreground and shows the notification popup.
 *
 * This allows the service to execute while not in focus.
 */
public class ForegroundServiceHelper
{
    private final static String TAG = "ForegroundServiceHelper";

    private static Notification mNotification;
    private static Service mService;
    private static PendingIntent pendingIntent;

    private static void clearPendingIntent()
    {
        pendingIntent = null;
    }

    /**
     * Builds the notification template
     * @param id channel id
     * @param importance minimum criticality required to trigger this notification. Required for
     *                   API 26+
     * @return a notification builder for the given channel
     */
    private static NotificationCompat.Builder getNotificationBuilder(final Service context, String id, int importance)
    {
        // The channel must exist before a notification posted to it is shown on API 26+.
        prepareChannel(context, id, importance);
        return new NotificationCompat.Builder(context, id);
    }

    /**
     * Creates notification channel for API 26+ devices.
     *
     * @param context required for system service access
     * @param id channel id
     * @param importance The notification criticality required to trigger this notification.
     */
    private static void prepareChannel(Context context, String id, int importance)
    {
        final String appName = context.getString(R.string.app_name);
        String description = context.getString(R.string.notifications_channel_description);
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Skips creation when the channel already exists, so repeated updates keep the first
        // channel settings.
        if (nm != null && nm.getNotificationChannel(id) == null)
        {
            NotificationChannel nChannel = new NotificationChannel(id, appName, importance);
            nChannel.setDescription(description);
            // A null pattern leaves the channel without a custom vibration pattern.
            nChannel.setVibrationPattern(null);
            nm.createNotificationChannel(nChannel);
        }
    }

    /**
     * Updates the clickable pending intent on the notification.
     */
    public static void setPendingIntent(PendingIntent newPendingIntent)
    {
        // Rebuilds and reposts the notification immediately so the new click target takes effect;
        // does nothing visible until a service has been registered.
        pendingIntent = newPendingIntent;
        updateNotification();
    }

    /**
     * Sets the currently running service to run in the foreground with a notification popup
     */
    public static void startForegroundService(Service service)
    {
        // The service is kept statically and is used by every later notification update.
        mService = service;
        updateNotification();
    }

    /**
     * Stop the services foreground operations. Stops showing the notification popup.
     */
    public static void stopService(Service service)
    {
        // Clearing first means a later startForegroundService shows no click target until
        // setPendingIntent is called again.
        clearPendingIntent();
        service.stopForeground(true);
    }

    /**
     * Updates the currently showing notification popup.
     */
    private static void updateNotification()
    {
        // setPendingIntent may be called before any service is registered; the intent is kept and
        // applied on the next update.
        if (mService == null)
        {
            Log.e(TAG, "Service is null - Can't update notification!");
            return;
        }
        // builds the notification from the current state, pending intent, text, and buttons

        //API26 compatibility for notifications
        NotificationCompat.Builder notificationBuilder =  getNotificationBuilder(mService, CommConstants.NOTIFICATION_ID, NotificationManager.IMPORTANCE_LOW);

        // ask service to stop, the service will tell the notification to stop
        final Intent stopIntent = new Intent(mService.getApplicationContext(), StopAppReceiver.class);
        // Request code 0 and an immutable flag; every update yields the same broadcast intent to
        // the stop receiver.
        final PendingIntent stopPendingIntent  =
                PendingIntent.getBroadcast(mService.getApplicationContext(), 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);


        notificationBuilder.setContentTitle("JRNY")
                .setTicker("JRNY")
                .setVibrate(null)
                .setSmallIcon(R.drawable.ic_mip_logo)
                .addAction(0, mService.getString(R.string.action_stop), stopPendingIntent)
        .setOngoing(true);

        // skip setting the pending intent if null.
        if (pendingIntent != null)
        {
            Log.d(TAG, "Setting pending intent");
            notificationBuilder.setContentIntent(pendingIntent);
        }

        // Builds the notification with the current pending intent, or with none if it is null.
        mNotification = notificationBuilder.build();

        Log.d(TAG, mNotification.toString());

        int OsLevel = Build.VERSION.SDK_INT;
        // The same id is used for notify and startForeground, so both refer to one notification
        // that is replaced in place rather than duplicated.
        Log.d(TAG, "Creating notification");
        ((NotificationManager) mService.getSystemService(Context.NOTIFICATION_SERVICE)).notify(
                R.string.notifications_channel_description, mNotification);
        // On API 34+ the foreground service type is passed to startForeground()
        if (OsLevel > 33) {
            // On API 34+ the connected-device foreground service type is passed explicitly.
            mService.startForeground(
                    R.string.notifications_channel_description,
                    mNotification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        }
        else
        {
            // Older API levels use the overload without a service type.
            mService.startForeground(R.string.notifications_channel_description, mNotification);
        }
    }
}
