/*
 * Keeps an iterable of resolvers and a memoized cache keyed by d_2 values, which the given storage
 * manager creates.
 */
package sam.receiver

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.types.J_2
import storage.MemoizedFunction
import storage.StorageManager

class SamWithReceiverResolvers(storageManager: StorageManager, private val samWithReceiverResolvers: Iterable<Any>) : SamWithReceiverResolver {
    private val cache: MemoizedFunction<d_2, J_2> = storageManager.createCache()
}
