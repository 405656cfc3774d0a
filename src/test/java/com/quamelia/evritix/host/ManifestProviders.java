/*
 * Creates the manifest's content providers the way a starting process would. It first drops a
 * leftover androidx.startup AppInitializer that belongs to another Application. It then builds and
 * creates every provider that the package manager lists for the app. It needs the Application
 * already made and runs once per start or test, before code that relies on what the providers set
 * up.
 */
package com.quamelia.evritix.host;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.startup.AppInitializer;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;

/**
 * Host part for the device's process start: Android creates each content provider that the manifest
 * declares as the app's process starts, before its first activity. Robolectric creates a provider only
 * when its authority is first resolved, and the providers that only initialise (androidx.startup's
 * InitializationProvider, whose ProcessLifecycleInitializer lets ProcessLifecycleOwner follow the app's
 * activities, and the SDK's FileSystemProvider) are never resolved. The start, and a test that needs
 * them, creates them here.
 */
public final class ManifestProviders {
    private ManifestProviders() {
    }

    public static void create(Application app) throws Exception {
        // androidx.startup's AppInitializer is one per process; Robolectric gives each test an Application
        // of its own but keeps the static from an earlier test's, which a new process would not have.
        Field instance = AppInitializer.class.getDeclaredField("sInstance");
        Field context = AppInitializer.class.getDeclaredField("mContext");
        instance.setAccessible(true);
        context.setAccessible(true);
        Object initializer = instance.get(null);
        // Only a singleton bound to a different Application is cleared, so the next AppInitializer
        // lookup builds one for this app.
        if (initializer != null && context.get(initializer) != app) instance.set(null, null);

        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers) {
            // Each provider is created with its manifest ProviderInfo, in the order the package
            // manager lists them. A class that is missing, or that is no ContentProvider, throws
            // and stops the rest.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }
}
