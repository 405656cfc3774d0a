/*
 * Injects a target through a Dagger component by reflection. A one-parameter method declared on
 * the component's own class is chosen, first by exact match on the target's class and then by a
 * match on any class in its superclass chain. That method is invoked with the target. When no
 * method matches, a warning is logged and nothing is injected.
 */
package com.quamelia.evritix.ui.view.di

import base.InjectionRoot

import timber.log.Timber

@Suppress("unused")
open class BaseDaggerInjectionHelper {
    /**
     * Walks up from the given object's class and stops before InjectionRoot or Any, so neither is
     * in the list; an interface-only match is never found this way.
     */
    private fun getHierarchy(component: Any): List<Class<out Any>> {
        val hierarchy = mutableListOf<Class<out Any>>()
        var clazz: Class<out Any>? = component::class.java
        while (clazz != null && clazz != InjectionRoot::class.java && clazz != Any::class.java) {
            hierarchy += clazz
            clazz = clazz.superclass
        }
        return hierarchy
    }

    protected fun injectViaReflection(target: Any, component: Any) {
        val targetType = target::class.java
        // Prefer an exact parameter match, otherwise accept a method taking one of the target's superclasses
        (component::class.java.declaredMethods.find { it.parameterCount == 1 && it.parameters.last().type == targetType }
                ?: run {
                    val hierarchy = getHierarchy(target)
                    // Java does not fix the order of declaredMethods, so if several methods match,
                    // which one is used is not defined.
                    component::class.java.declaredMethods.find {
                        it.parameterCount == 1 && it.parameters.last().type in hierarchy
                    }
                })
            ?.apply {
                // Accessibility is restored in finally even when invoke throws.
                val oldIsAccessible = isAccessible
                try {
                    isAccessible = true
                    invoke(component, target)
                } finally {
                    isAccessible = oldIsAccessible
                }
            } ?: Timber.w("Inject method is called for ${target::class.java.name} which is note declared in ${component::class.java}")
    }
}
