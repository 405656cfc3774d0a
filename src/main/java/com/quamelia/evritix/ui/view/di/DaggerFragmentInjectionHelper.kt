/*
 * Injects a fragment from its host DaggerActivity's component, extended with a FragmentModule. If
 * the host is already injected this happens at once. Otherwise the helper waits for the host's
 * ON_CREATE event, injects, then removes its observer so injection runs only once. Any other host
 * only logs a warning.
 */
package com.quamelia.evritix.ui.view.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.quamelia.evritix.injection.module.FragmentModule
import com.quamelia.evritix.ui.view.activity.DaggerActivity

import timber.log.Timber

class DaggerFragmentInjectionHelper : BaseDaggerInjectionHelper() {
    private fun initComponent(
        context: DaggerActivity,
        fragment: Fragment
    ) {
        injectViaReflection(
            fragment,
            context.activityComponent
                .plus(FragmentModule(fragment))
        )
    }

    fun configure(fragment: Fragment) {
        val context = fragment.activity
        // A detached fragment has a null activity, which also fails this check and only logs.
        if (context !is DaggerActivity) {
            Timber.w(
                "${DaggerFragmentInjectionHelper::class.java.name} can be used only as a child of ${DaggerActivity::class.java.name}"
            )
            return
        }
        if (context.isInjected) {
            initComponent(
                context,
                fragment
            )
        } else {
            // An observer added while the host is already past CREATED still receives ON_CREATE as
            // the lifecycle catches it up, so injection is not lost.
            context.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        initComponent(
                            context,
                            fragment
                        )
                        // Removing itself inside the callback keeps later events from injecting
                        // the fragment again.
                        context.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }
}
