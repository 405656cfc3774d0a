package com.quamelia.evritix.ui

import android.app.Application
import android.os.Bundle
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.injection.ConfigPersistentComponent
import com.quamelia.evritix.injection.module.PresenterModule
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps an activity's [ConfigPersistentComponent] (its presenters) across a configuration change:
 * the component is stored under an id that the activity saves in its instance state, and a
 * recreated activity that brings the id back gets the same component.
 */
class ConfigPersistentDelegate {

    private var activityId = 0L

    lateinit var component: ConfigPersistentComponent
        private set

    fun onCreate(application: Application, savedInstanceState: Bundle?) {
        activityId = savedInstanceState?.getLong(KEY_ACTIVITY_ID, NO_ID)?.takeIf { it != NO_ID }
            ?: NEXT_ID.getAndIncrement()
        component = components.getOrPut(activityId) {
            (application as AppApplication).appComponent.plus(PresenterModule())
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(KEY_ACTIVITY_ID, activityId)
        saved.add(activityId)
    }

    /**
     * Drops the component when the activity is finishing, or else unless it saved its id to come
     * back with it.
     */
    fun onDestroy(isFinishing: Boolean) {
        if (!saved.remove(activityId) || isFinishing) {
            components.remove(activityId)
        }
    }

    companion object {
        private const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"
        private const val NO_ID = -1L
        private val NEXT_ID = AtomicLong(0)
        private val components = ConcurrentHashMap<Long, ConfigPersistentComponent>()
        private val saved = ConcurrentHashMap.newKeySet<Long>()
    }
}
