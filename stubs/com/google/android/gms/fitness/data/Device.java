package com.google.android.gms.fitness.data;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for Google Fit's device description (play-services-fitness is not served): the device
 * the app runs on, by maker and model.
 */
public final class Device {
    private final String manufacturer;
    private final String model;

    private Device(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    public static Device getLocalDevice(Context context) {
        // Ignores context, unlike Google Fit, which derives device type.
        return new Device(Build.MANUFACTURER, Build.MODEL);
    }
}
