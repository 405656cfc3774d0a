package com.quamelia.evritix.host;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/**
 * Host stand-in for the Unity player's native plugin library, "RunSocialBridge", which the player
 * build ships as a device library (libRunSocialBridge.so) and which no JVM can load: RunSocialBridge
 * loads it in its static initializer, and its native methods draw the player's overlays (countdown,
 * error modal, radio player, device lists). Here the library's load does nothing and its native
 * methods draw nothing (Robolectric gives an instrumented class's native methods empty bodies).
 * Registered as a Robolectric shadow provider, for the tests and the start command.
 */
public final class RunSocialBridgeLibrary implements ShadowProvider {

    private static final String BRIDGE = "com.quamelia.runsocial.RunSocialBridge";

    @Override
    public void reset(ClassTracker classTracker) {}

    /**
     * The classes named RunSocialBridge... (the bridge, its nested classes and its service) are
     * instrumented, not the rest of the package (its Kotlin classes don't take the instrumentation).
     */
    @Override
    public String[] getProvidedPackageNames() {
        return new String[] {BRIDGE};
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.singletonList(new AbstractMap.SimpleImmutableEntry<>(BRIDGE, Library.class.getName()));
    }

    @Implements(className = BRIDGE, isInAndroidSdk = false)
    public static class Library {
        /** The static initializer only loads the native library. */
        @Implementation
        protected static void __staticInitializer__() {}
    }
}
