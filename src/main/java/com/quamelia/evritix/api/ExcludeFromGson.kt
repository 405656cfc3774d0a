/*
 * Marks fields that the ignoreExcludeAnnotations strategy tells Gson to skip. Runtime retention
 * keeps the mark visible to reflection.
 */
package com.quamelia.evritix.api

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ExcludeFromGson
