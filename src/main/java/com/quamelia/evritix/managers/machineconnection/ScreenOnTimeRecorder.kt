package com.quamelia.evritix.managers.machineconnection

import com.quamelia.evritix.data.SbcScreenState

/** Records when the console screen turns on as the last wired OTA check time. */
private object ScreenOnTimeRecorder : Function1<SbcScreenState?, Unit> {
    override fun invoke(value: SbcScreenState?) {
      // A null state or any state other than ON leaves the recorded time as it was.
      if (value == SbcScreenState.ON) {
        MachineConnectionManager.wiredLastOtaCheckTime = System.currentTimeMillis()
      }
    }
}
