/*
 * Forces two androidx.startup components to initialize on demand through the shared
 * AppInitializer, so they exist before the caller continues; AppInitializer creates each component
 * once and returns the cached instance on later calls, and it initializes a component's declared
 * dependencies before the component itself.
 */
package com.quamelia.evritix.startup

import android.app.Application
import androidx.startup.AppInitializer
import com.evritix.fitnessmachinesdk.AndroidPlatformInitializer
import com.quamelia.coaching.engine.library.engine.AudioCoachInitializer

/**
 * Runs the libraries' androidx.startup initializers from AppApplication.onCreate, once the
 * component is built: the fitness-machine SDK's platform and the audio coach's singletons.
 */
object StartupInitializer {
    fun init(application: Application) {
        val initializer = AppInitializer.getInstance(application)
        initializer.initializeComponent(AndroidPlatformInitializer::class.java)
        initializer.initializeComponent(AudioCoachInitializer::class.java)
    }
}
