/*
 * Throwable that carries a BleHeadphonesConnectionFailedReason, so a catch site can branch on why
 * connecting failed.
 */
package com.quamelia.evritix.data.enums.bluetooth.headphones

class BleHeadphonesConnectionError(val reason: BleHeadphonesConnectionFailedReason) : Throwable()
