/*
 * Startup initializer that creates the AndroidPlatform singleton from the startup Context.
 */
package com.evritix.fitnessmachinesdk

import android.content.Context

import androidx.startup.Initializer

class AndroidPlatformInitializer : Initializer<AndroidPlatform> {
    override fun create(context: Context): AndroidPlatform {
        return AndroidPlatform.initialize(context)
    }

    /**
     * No dependencies, so it can run before any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
