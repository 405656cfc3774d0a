/*
 * Makes bindings and starts of the app's own services behave in Robolectric as they do on a
 * device. The plugin hook turns on Robolectric's real binding before each application is set up.
 * deliverStarts replaces the shadow Instrumentation's private list of started intents with a
 * subclass whose add, when called from startService, also posts the intent to the main looper.
 * There start resolves the intent to the app's service and calls onStartCommand on the instance
 * held in Robolectric's bound-service records, creating and recording one when no binding has.
 */
package com.quamelia.evritix.host;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Map;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host stand-in for Android's binding of the app's own services: when the app binds a service
 * that its manifest declares (RunSocialBridgeService, the einstein BLE services), Android creates
 * that service and hands the binder its onBind returns to the connection. Robolectric does this
 * itself once "robolectric.bindRealServices" is set (a binding a test registers by hand with
 * ShadowApplication.setComponentNameAndServiceForBindService still takes its place), so no binding
 * ends on a null binder. Registered as a Robolectric plugin, for the tests and the start command.
 * Once {@link #deliverStarts} is called, it also stands in for Android's starting of those services:
 * Robolectric only records a started intent, whereas Android hands it to the service's
 * onStartCommand on the main thread, on the one instance a binding made (creating it if none did).
 */
public final class BoundServices implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // Set before the application is created, so it holds for the first bind the app makes.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    /** From now on, each startService of a service the app's manifest declares reaches its onStartCommand. */
    public static void deliverStarts(Application app) throws ReflectiveOperationException {
        ShadowInstrumentation instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        // The field is private in Robolectric's shadow, so it is reached by reflection; replacing
        // the list routes every later start through the add below.
        java.lang.reflect.Field field = ShadowInstrumentation.class.getDeclaredField("startedServices");
        field.setAccessible(true);
        ArrayList<Intent.FilterComparison> started = new ArrayList<Intent.FilterComparison>() {
            // Counts the starts this list has seen: the first gets id 1, the next 2.
            private int startId;

            @Override
            public boolean add(Intent.FilterComparison intent) {
                // Robolectric records binds here too; only its startService is a start
                if (StackWalker.getInstance().walk(frames -> frames.filter(f -> f.getClassName().equals(
                        ShadowInstrumentation.class.getName())).findFirst().get().getMethodName()).equals("startService")) {
                    // The id is taken on the caller's thread, so ids follow the order of the
                    // startService calls even though delivery is posted.
                    int id = ++startId;
                    new Handler(Looper.getMainLooper()).post(() -> start(app, instrumentation, intent.getIntent(), id));
                }
                // The intent is still recorded, so anything reading Robolectric's started intents
                // finds it as before.
                return super.add(intent);
            }
        };
        // Intents recorded before this call are carried over but not delivered, because
        // ArrayList.addAll doesn't go through add.
        started.addAll((java.util.List<Intent.FilterComparison>) field.get(instrumentation));
        field.set(instrumentation, started);
    }

    private static void start(Application app, ShadowInstrumentation instrumentation, Intent intent, int startId) {
        ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        // An intent that matches no service, or that resolves to another package's service, is
        // dropped without a start.
        if (resolved == null || !app.getPackageName().equals(resolved.serviceInfo.packageName)) return;
        ComponentName component = new ComponentName(app.getPackageName(), resolved.serviceInfo.name);
        Object bound = ReflectionHelpers.getField(instrumentation, "realBoundServices");
        Object record;
        synchronized (bound) {
            Map<ComponentName, Object> records = ReflectionHelpers.getField(bound, "records");
            // The records are keyed by component, so a service that a bind already created is the
            // one started.
            record = records.get(component);
            if (record == null) {
                // No bind has made this service: the record is built, its service is created, and
                // the record is stored so a later bind reaches the same instance.
                record = ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(BoundServices.class.getClassLoader(),
                        "org.robolectric.shadows.RealBoundServices$ServiceRecord"), ClassParameter.from(ComponentName.class, component));
                ReflectionHelpers.callInstanceMethod(record, "create");
                records.put(component, record);
            }
        }
        Service service = ReflectionHelpers.getField(record, "service");
        // Flags are 0, and the returned start mode is ignored.
        service.onStartCommand(intent, 0, startId);
    }
}
