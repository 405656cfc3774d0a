/*
 * Hooks into AndroidX App Startup to create the phrase manager and the shared-preference manager
 * from the Context, and declares no initializer dependencies.
 */
package com.quamelia.coaching.engine.library.engine

import android.content.Context

import androidx.startup.Initializer

import com.quamelia.coaching.engine.library.prompts.GildedPhraseManager
import com.quamelia.coaching.engine.library.util.SharedPreferenceManager

class AudioCoachInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        GildedPhraseManager.create(context)
        SharedPreferenceManager.create(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()

}
