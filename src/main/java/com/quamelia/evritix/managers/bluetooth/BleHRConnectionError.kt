/*
 * A Throwable that carries only the reason a heart rate connection failed; its message and cause
 * stay unset.
 */
package com.quamelia.evritix.managers.bluetooth

import com.quamelia.evritix.data.enums.BleHRConnectionFailedReason

class BleHRConnectionError(
    val reason: BleHRConnectionFailedReason
) : Throwable()
