package com.quamelia.evritix.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host stand-in for Android's binding of the app's own services: when the app binds a service
 * that its manifest declares (RunSocialBridgeService, the einstein BLE services), Android creates
 * that service and hands the binder its onBind returns to the connection. Robolectric does this
 * itself once "robolectric.bindRealServices" is set (a binding a test registers by hand with
 * ShadowApplication.setComponentNameAndServiceForBindService still takes its place), so no binding
 * ends on a null binder. Registered as a Robolectric plugin, for the tests and the start command.
 */
public final class BoundServices implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        System.setProperty("robolectric.bindRealServices", "true");
    }
}
