/*
 * Lazily loads a raw text resource into an id-to-phrase map, splitting each line at its first
 * comma only, and exposes the map through a single shared instance. lookup returns null until
 * create has been called with a Context.
 */
package com.quamelia.coaching.engine.library.prompts

import android.content.Context
import com.quamelia.coaching.engine.library.R

class GildedPhraseManager(context: Context) {

    val gildedPhrases: Map<String, String> by lazy {
        context.resources.openRawResource(R.raw.gilded_phrases).bufferedReader().useLines { lines ->
            return@lazy lines.map {
                val split = it.split(',', limit = 2)
                split[0] to split[1]
            }.toMap()
        }
    }

    companion object {
        private var instance: GildedPhraseManager? = null

        fun create(context: Context) {
            if (instance == null) {
                instance = GildedPhraseManager(context)
            }
        }

        fun lookup(id: String): String? {
            return instance?.gildedPhrases?.get(id)
        }
    }

}
