/*
 * Routes the Android 13 getActivityInfo overload that takes a ComponentInfoFlags object to the
 * int-flags overload, which Robolectric's package manager shadow already answers, so both call
 * forms get the same lookup.
 */
package com.quamelia.evritix.host;

import static android.os.Build.VERSION_CODES.TIRAMISU;

import android.app.ApplicationPackageManager;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Host stand-in for the device's package manager in the form that Android 13 added: a device answers
 * getActivityInfo(ComponentName, ComponentInfoFlags) as the int-flags form, while Robolectric's package
 * manager leaves it to a system service it doesn't have (UnsupportedOperationException). Braze asks
 * it whether the push back-stack activity is declared, when a push notification is tapped. The start
 * (Launch) and the push tests use it: {@code @Config(shadows = PackageManagerFlags.class)}.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class PackageManagerFlags extends ShadowApplicationPackageManager {

    /**
     * minSdk keeps this override off below TIRAMISU, where ComponentInfoFlags does not exist, so
     * tests on older levels keep the shadow's own behavior.
     */
    @Implementation(minSdk = TIRAMISU)
    protected ActivityInfo getActivityInfo(ComponentName component, PackageManager.ComponentInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        // The cast keeps only the low 32 bits of the long flag value; a NameNotFoundException from
        // the int overload passes through unchanged.
        return getActivityInfo(component, (int) flags.getValue());
    }
}
