/*
 * One query: does the machine count as connected for the icon?
 */
package com.quamelia.evritix.managers.bluetooth_icon

interface BluetoothIconProvider {
  fun isMachineConnected(): Boolean
}
