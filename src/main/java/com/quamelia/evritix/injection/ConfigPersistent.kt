/*
 * Runtime-retained scope for bindings shared within one ConfigPersistentComponent.
 */
package com.quamelia.evritix.injection

import javax.inject.Scope

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigPersistent
