/*
 * Contract for components that react to machine interactions and to changes of the app's current
 * screen or mode, given as one of the AppInteractionsState values.
 */
package com.quamelia.evritix.managers.iteraction

import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper

interface InteractionHandler {
    fun execute(interaction: MachineConnectionWrapper.InteractionStateListener.Interaction)
    fun handleAppState(state: AppInteractionsState)

    enum class AppInteractionsState {
        LAUNCHER_SETTINGS,
        WORKOUT,
        THIRD_APP_LAUNCH,
        CONSOLE_UPDATE,
        FIRST_LAUNCH,
        SOCIAL_PLAYER,
        VIDEO_PLAYER,
        EXPLORE_THE_WORLD,
        MANAGE_PROFILES,
        QUALTRICS,
        HOME,
        AUTHORIZATION,
        UNKNOWN
    }
}
