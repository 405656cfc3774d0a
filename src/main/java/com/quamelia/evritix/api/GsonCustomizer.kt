/*
 * Acts as a Gson exclusion strategy that drops any field carrying @ExcludeFromGson and never skips
 * a whole class.
 */
package com.quamelia.evritix.api

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

val ignoreExcludeAnnotations = object : ExclusionStrategy {
    override fun shouldSkipField(field: FieldAttributes): Boolean {
        // This check depends on the annotation's runtime retention; without it getAnnotation would
        // always return null.
        return field.getAnnotation(ExcludeFromGson::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }
}
