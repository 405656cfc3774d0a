/*
 * Activity base that hands Dagger component setup and teardown to DaggerActivityInjectionHelper
 * across the lifecycle. configure runs before super.onCreate, so the component is prepared before
 * any superclass or subclass onCreate code. onSaveState writes into the outgoing bundle, and
 * onDestroy passes isFinishing so the helper receives whether the activity is finishing or being
 * recreated.
 */
package com.quamelia.evritix.ui.view.activity

import android.os.Bundle
import com.quamelia.evritix.injection.ActivityComponent
import com.quamelia.evritix.ui.ConfigPersistentDelegate
import com.quamelia.evritix.ui.view.di.DaggerActivityInjectionHelper
import androidx.appcompat.app.AppCompatActivity

abstract class DaggerActivity : AppCompatActivity() {

    private val injectionHelper = DaggerActivityInjectionHelper()

    open fun createConfigPersistentDelegate() = ConfigPersistentDelegate()

    val activityComponent: ActivityComponent get() = injectionHelper.activityComponent

    val isInjected: Boolean get() = injectionHelper.isInjected()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectionHelper.configure(this, savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        injectionHelper.onDestroy(isFinishing)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        injectionHelper.onSaveState(outState)
    }
}
