/*
 * Replaces Robolectric's unregisterReceiver so it removes only the registration this context made
 * for the receiver, leaving a registration of the same receiver by another context in place. It
 * edits Robolectric's receiver list in place, reached through the instrumentation's shadow, so
 * registration and broadcast delivery keep using that same list.
 */
package com.quamelia.evritix.host;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import java.util.Iterator;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in for the device's receiver registrations, kept per context as the system keeps them: a
 * receiver registered by two contexts (two activities) stays registered in the one until that one
 * unregisters it, and unregistering it where it isn't registered throws. Robolectric's context drops
 * every registration of the receiver at once, so the second unregister throws "Receiver not
 * registered" where a device doesn't: HomeActivity registers the app's one headphone receiver in
 * onCreate and unregisters it in onDestroy, and a new HomeActivity starts before the one it replaces
 * is destroyed. The start (Launch) uses it: {@code @Config(shadows = ReceiversPerContext.class)}.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ReceiversPerContext extends ShadowContextImpl {

    /**
     * The ContextImpl this shadow belongs to; its identity decides which registration is removed.
     */
    @RealObject private Context context;

    @Implementation
    @Override
    protected void unregisterReceiver(BroadcastReceiver receiver) {
        // The list is held by the shadow of the activity thread's instrumentation and shared by
        // every context in the run, so it is reached from there rather than from this context.
        Object instrumentation = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        // registeredReceivers is a private field read by name through reflection; if the field is
        // absent, the lookup fails at run time.
        List<ShadowApplication.Wrapper> registered = ReflectionHelpers.getField(Shadow.extract(instrumentation), "registeredReceivers");
        // Iteration and removal happen while holding the list's own monitor.
        synchronized (registered) {
            for (Iterator<ShadowApplication.Wrapper> each = registered.iterator(); each.hasNext(); ) {
                ShadowApplication.Wrapper wrapper = each.next();
                // Both tests compare identity: the same receiver registered from two activities is
                // held as two wrappers, and only the wrapper whose context is this one is removed.
                if (wrapper.broadcastReceiver == receiver && wrapper.context == context) {
                    each.remove();
                    // Only the first match is removed, so a receiver registered twice by the same
                    // context needs two unregister calls.
                    return;
                }
            }
        }
        // Reached when no wrapper pairs this receiver with this context, including when only
        // another context registered it.
        throw new IllegalArgumentException("Receiver not registered: " + receiver);
    }
}
