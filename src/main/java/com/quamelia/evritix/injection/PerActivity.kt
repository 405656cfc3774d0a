/*
 * Defines a javax.inject scope annotation; bare @Retention defaults to runtime.
 */
package com.quamelia.evritix.injection

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention
annotation class PerActivity
