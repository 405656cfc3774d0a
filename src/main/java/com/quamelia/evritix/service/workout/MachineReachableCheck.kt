/*
 * Predicate over ConsoleSystemInfo that returns true for every input, ignoring its fields.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.ConsoleSystemInfo

internal object MachineReachableCheck: Function1<ConsoleSystemInfo, Boolean> {
    override fun invoke(systemInfo: ConsoleSystemInfo): Boolean {
        return true;
    }
}
