/*
 * Holds the fixed id string under which the foreground notification channel is created.
 */
package com.quamelia.einstein.Comm;

public class CommConstants
{
    public static final String NOTIFICATION_ID = "com.quamelia.einstein.notification.CHANNEL_ID_FOREGROUND";
}
