/*
 * Dagger map key for provider functions; its KClass value becomes a Class key, the key type that
 * ViewModelFactory's map uses.
 */
package com.quamelia.evritix.injection

import androidx.lifecycle.ViewModel
import dagger.MapKey

import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(
    val value: KClass<out ViewModel>
)
