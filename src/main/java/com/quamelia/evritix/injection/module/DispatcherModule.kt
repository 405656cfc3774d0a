/*
 * Exposes Dispatchers.IO for injection under the @IoDispatcher qualifier.
 */
package com.quamelia.evritix.injection.module

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class DispatcherModule {

    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

}
