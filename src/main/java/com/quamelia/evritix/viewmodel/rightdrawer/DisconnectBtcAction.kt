/*
 * Zero-argument action that calls the wrapped receiver's disconnectBtc() each time it is invoked.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper

private class DisconnectBtcAction(private val receiver: ConsoleConnectionWrapper) : Function0<Unit> {
    override fun invoke() = receiver.disconnectBtc()
}
