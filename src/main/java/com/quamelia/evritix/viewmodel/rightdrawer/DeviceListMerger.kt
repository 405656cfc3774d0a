/*
 * Joins three nullable device lists into one new mutable list in the order first, second, third,
 * keeping each list's own order. A null list adds nothing, and duplicates across lists are kept.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface

private object DeviceListMerger : Function3<List<ConnectDeviceInterface>?,
    List<ConnectDeviceInterface>?, List<ConnectDeviceInterface>?, List<ConnectDeviceInterface>> {
    override fun invoke(first: List<ConnectDeviceInterface>?,
                        second: List<ConnectDeviceInterface>?,
                        third: List<ConnectDeviceInterface>?): List<ConnectDeviceInterface> {
        val mergedList: MutableList<ConnectDeviceInterface> = mutableListOf()
        mergedList.addAll(first ?: listOf())
        mergedList.addAll(second ?: listOf())
        mergedList.addAll(third ?: listOf())
        return mergedList
    }
}
