/*
 * Plugs a shadow into Robolectric through its ShadowProvider interface: the provided package names
 * pick which classes are instrumented, getShadows maps RunSocialBridge to the nested Library
 * shadow, and reset clears Library's static state between tests. Library empties the static
 * initializer and intercepts getInstance. getInstance maps the caller's stack to a manifest
 * process: the app's process gets the real singleton through BridgeReflector, and each other
 * process gets a bridge that is built once and kept in bridges. The process table is built from
 * the package's activities and services the first time an Application asks, and built again when
 * the Application changes.
 */
package com.quamelia.evritix.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.quamelia.runsocial.RunSocialBridge;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Host stand-in for the Unity player's native plugin library, "RunSocialBridge", which the player
 * build ships as a device library (libRunSocialBridge.so) and which no JVM can load: RunSocialBridge
 * loads it in its static initializer, and its native methods draw the player's overlays (countdown,
 * error modal, radio player, device lists). Here the library's load does nothing and its native
 * methods draw nothing (Robolectric gives an instrumented class's native methods empty bodies).
 *
 * <p>It also stands in for the player's own process. The manifest runs the player's activity in a
 * process of its own (android:process), where Android gives the bridge its own static state: the
 * player's side of the handshake with RunSocialBridgeService in the app's process. Robolectric runs
 * every component in one process, so here RunSocialBridge.getInstance() answers by the process of the
 * code that calls it: the innermost caller that is a component the manifest declares (or a class it
 * extends, or one nested in it), or the Unity engine, which runs in its activity's process, gets
 * that process's bridge; any other caller gets the app's. Registered as a Robolectric shadow
 * provider, for the tests and the start command.
 */
public final class RunSocialBridgeLibrary implements ShadowProvider {

    private static final String BRIDGE = "com.quamelia.runsocial.RunSocialBridge";
    private static final String ENGINE = "com.unity3d.player.";
    private static final String ENGINE_ACTIVITY = ENGINE + "UnityPlayerActivity";

    @Override
    public void reset(ClassTracker classTracker) {
        // Clearing application as well forces callersProcess to rebuild the table on the next
        // call, even if the next test reuses the same Application object.
        Library.application = null;
        Library.processes.clear();
        Library.bridges.clear();
    }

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
        /**
         * The Application the processes table was built for, compared by identity to detect a new
         * one.
         */
        private static Application application;
        /** The process of each component class the manifest declares, and of the classes they extend. */
        private static final Map<String, String> processes = new HashMap<>();
        /** The bridge of each process other than the app's own. */
        private static final Map<String, RunSocialBridge> bridges = new HashMap<>();

        /** The static initializer only loads the native library. */
        @Implementation
        protected static void __staticInitializer__() {}

        @Implementation
        protected static synchronized RunSocialBridge getInstance() {
            Application app = RuntimeEnvironment.getApplication();
            String process = callersProcess(app);
            // the app's process is named by its application, or else by its package
            String own = app.getApplicationInfo().processName;
            // A caller with no known process (a test, or a class the manifest does not reach)
            // counts as the app's process; so does a process equal to the application's
            // processName, or to the package name when processName is null.
            if (process == null || process.equals(own != null ? own : app.getPackageName())) {
                // Direct runs the class's original getInstance body rather than this shadow, so
                // the app's process keeps the class's own singleton.
                return reflector(BridgeReflector.class).getInstance();
            }
            // One bridge per process name, made through its constructor by reflection and kept
            // until reset; two calls from the same process get the same object.
            return bridges.computeIfAbsent(process, p -> ReflectionHelpers.callConstructor(RunSocialBridge.class));
        }

        private static String callersProcess(Application app) {
            if (application != app) {
                application = app;
                processes.clear();
                try {
                    // These flags fill the activities and services arrays, which can still be null
                    // when the manifest declares none.
                    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                            PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
                    List<ComponentInfo> components = new ArrayList<>();
                    if (info.activities != null) Collections.addAll(components, info.activities);
                    if (info.services != null) Collections.addAll(components, info.services);
                    for (ComponentInfo component : components) {
                        try {
                            // Walks from the component class up through its superclasses, stopping
                            // at the first android.* class or at a null superclass. merge keeps a
                            // class's process while every component agrees and stores "" at the
                            // first disagreement: a base class shared by an activity in one
                            // process and a service in another maps to "", which the stack walk
                            // skips.
                            for (Class<?> c = Class.forName(component.name); c != null
                                    && !c.getName().startsWith("android."); c = c.getSuperclass()) {
                                // a class that components of two processes share (a framework base) tells none
                                processes.merge(c.getName(), component.processName, (a, b) -> a.equals(b) ? a : "");
                            }
                        } catch (ClassNotFoundException e) {
                            // a component with no class here is never a caller
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package stops the lookup with an unchecked exception rather than
                    // quietly answering with the app's bridge.
                    throw new IllegalStateException(e);
                }
            }
            // StackWalker yields frames innermost first, so the nearest caller with a known
            // process that no other process shares wins; frames of this shadow and of Robolectric
            // map to nothing and are passed over.
            return StackWalker.getInstance().walk(frames -> frames
                    .map(frame -> {
                        String name = frame.getClassName();
                        // Nested and anonymous classes (Outer$Inner, Outer$1) are looked up by the
                        // outer name before the first '$'.
                        int nested = name.indexOf('$');
                        String outer = nested < 0 ? name : name.substring(0, nested);
                        // Every class in the Unity engine's package counts as the process of
                        // UnityPlayerActivity; if that activity is not in the manifest, the lookup
                        // gives null and the frame is skipped.
                        return outer.startsWith(ENGINE) ? processes.get(ENGINE_ACTIVITY) : processes.get(outer);
                    })
                    .filter(p -> p != null && !p.isEmpty())
                    .findFirst()
                    .orElse(null));
        }
    }

    /**
     * A reflector that calls RunSocialBridge's original static getInstance, going past the shadow
     * above.
     */
    @ForType(RunSocialBridge.class)
    interface BridgeReflector {
        @Static
        @Direct
        RunSocialBridge getInstance();
    }
}
