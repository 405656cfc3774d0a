/*
 * No-argument action that, on each invocation, calls service.startScan with the callback and
 * product id fixed at construction.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.enums.ProductId

internal class StartScanAction(private val service: ConsoleAPIService,
                               private val callback: ScanDevicesCallback,
                               private val productId: ProductId): () -> Unit {
    override fun invoke() = service.startScan(callback, productId)
}
