/*
 * Holds one process-wide AndroidPlatform wrapping a Context, which initialize sets and getInstance
 * returns.
 */
package com.evritix.fitnessmachinesdk

import android.annotation.SuppressLint
import android.content.Context

import org.lighthousegames.logging.logging

class AndroidPlatform private constructor(val context: Context) {
    companion object {
        private val logger = logging()

        @SuppressLint("StaticFieldLeak")
        private var instance: AndroidPlatform? = null

        fun getInstance(): AndroidPlatform {
            // Throws until initialize has run at least once.
            if (instance == null)
                throw Exception("Android Platform not initialized. You may have forgot to call initialize(ctx: Context)")
            else
                return instance!!
        }

        /**
         * Each call replaces any earlier instance with one built on the new Context.
         */
        fun initialize(ctx: Context): AndroidPlatform {
            instance = AndroidPlatform(ctx)
            return instance!!
        }
    }
}
