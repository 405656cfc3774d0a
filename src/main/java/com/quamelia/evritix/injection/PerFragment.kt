/*
 * Defines FragmentComponent's javax.inject scope; bare @Retention keeps it at runtime.
 */
package com.quamelia.evritix.injection

import javax.inject.Scope

@Scope
@Retention
annotation class PerFragment
