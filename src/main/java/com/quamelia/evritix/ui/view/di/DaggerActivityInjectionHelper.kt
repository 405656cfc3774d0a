/*
 * Builds and owns an activity's ActivityComponent. configure creates a ConfigPersistentDelegate,
 * hands it the application and saved state, extends its component with an ActivityModule for the
 * activity and injects the activity. configure must run first: until then activityComponent,
 * onSaveState and onDestroy throw through requireNotNull.
 */
package com.quamelia.evritix.ui.view.di

import android.app.Activity
import android.os.Bundle

import com.quamelia.evritix.injection.ActivityComponent
import com.quamelia.evritix.injection.module.ActivityModule
import com.quamelia.evritix.ui.ConfigPersistentDelegate

class DaggerActivityInjectionHelper : BaseDaggerInjectionHelper() {
    private var _configPersistDelegate: ConfigPersistentDelegate? = null
    private val configPersistDelegate
        get() = requireNotNull(_configPersistDelegate)

    private var _activityComponent: ActivityComponent? = null
    val activityComponent: ActivityComponent
        get() = requireNotNull(_activityComponent)

    /**
     * Lets callers check for the component without triggering the requireNotNull failure.
     */
    fun isInjected() = _activityComponent != null

    fun configure(activity: Activity, savedInstanceState: Bundle?) {
        _configPersistDelegate = ConfigPersistentDelegate()
        configPersistDelegate.onCreate(activity.application, savedInstanceState)
        _activityComponent = configPersistDelegate.component
            .plus(ActivityModule(activity))
        // The component is stored before injection, so it is already set even if reflection finds
        // no matching method.
        injectViaReflection(activity, activityComponent)
    }

    fun onSaveState(outState: Bundle) {
        configPersistDelegate.onSaveInstanceState(outState)
    }

    fun onDestroy(isFinishing: Boolean) {
        configPersistDelegate.onDestroy(isFinishing)
    }
}
