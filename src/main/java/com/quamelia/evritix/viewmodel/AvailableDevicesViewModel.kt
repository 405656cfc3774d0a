/*
 * Exposes up to five discovered consoles for binding as fixed named slots, mapped to list
 * positions 0 to 4. Each slot gives a label from the device's state field, a tag from its MAC
 * address and a visibility flag. Setting a mirror device hides every slot, and mirrorName then
 * shows the mirror's state. It is a plain class, not a lifecycle ViewModel.
 */
package com.quamelia.evritix.viewmodel

import com.quamelia.evritix.data.ConsoleData

class AvailableDevicesViewModel(val availableDevices: MutableList<ConsoleData> = ArrayList()) {

    var mirror : ConsoleData? = null

    val mirrorName : String
        get() = mirroredDeviceName

    fun setMirrorData(connectedDevice: ConsoleData?) {
        mirror = connectedDevice
    }

    /**
     * Positions past the end of the list give an empty string rather than throwing; getTag does
     * the same.
     */
    fun getName(position: Int): String {
        return if (availableDevices.size > position) availableDevices[position].state else ""
    }

    fun getTag(position: Int): String {
        return if (availableDevices.size > position) availableDevices[position].macAddress else ""
    }

    fun getVisibility(position: Int): Boolean {
        // For example, with two devices and no mirror, positions 0 and 1 are visible and 2 to 4
        // are not.
        return if (availableDevices.size > position && mirror == null) true else false
    }

    val mirroredDeviceName: String
        get() = mirror?.state ?: ""

    val hasBottom: Boolean
        get() = getVisibility(0)

    val hasLocationLowerLeft: Boolean
        get() = getVisibility(1)

    val hasLocationLowerRight: Boolean
        get() = getVisibility(2)

    val hasLocationMiddleLeft: Boolean
        get() = getVisibility(3)

    val hasLocationMiddleRight: Boolean
        get() = getVisibility(4)

    val locationBottom: String
        get() = getName(0)

    val locationBottomTag: String
        get() = getTag(0)

    val locationLowerLeft: String
        get() = getName(1)

    val locationLowerLeftTag: String
        get() = getTag(1)

    val locationLowerRight: String
        get() = getName(2)

    val locationLowerRightTag: String
        get() = getTag(2)

    val locationMiddleLeft: String
        get() = getName(3)

    val locationMiddleLeftTag: String
        get() = getTag(3)

    val locationMiddleRight: String
        get() = getName(4)

    val locationMiddleRightTag: String
        get() = getTag(4)

    companion object {
        const val Connected = "Connected"
        const val Connecting = "Connecting"
        const val NotSelected = "NotSelected"
    }
}
