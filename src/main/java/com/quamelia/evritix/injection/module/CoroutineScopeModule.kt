/*
 * Provides two qualified coroutine scopes: an application scope on a SupervisorJob, where one
 * failing child does not cancel its siblings, and GlobalScope itself.
 */
package com.quamelia.evritix.injection.module

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob

open class CoroutineScopeModule {

    @ApplicationCoroutineScope
    fun provideApplicationScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob())
    }

    @GlobalCoroutineScope
    fun providesGlobalScope(): CoroutineScope {
        return GlobalScope
    }

}
