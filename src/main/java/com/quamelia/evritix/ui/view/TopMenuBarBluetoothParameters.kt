/*
 * Flags consumed by TopMenuBarConfigurator to decide top-bar Bluetooth item visibility.
 */
package com.quamelia.evritix.ui.view

data class TopMenuBarBluetoothParameters(
    val isWorkoutVideo: Boolean = false,
    val isEduVideo: Boolean = false,
    val isPreview: Boolean = false,
    val isOffProductWorkout: Boolean = false,
    val consoleDisablesConnection: Boolean = false
)
