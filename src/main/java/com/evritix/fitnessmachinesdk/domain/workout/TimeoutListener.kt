package com.evritix.fitnessmachinesdk.domain.workout

/**
 * Interface for handling timeout events.
 * Implementations of this interface will receive callbacks when timeouts occur.
 */
interface TimeoutListener {

    /**
     * Called when no realtime data arrived within the timeout (WorkoutTimeoutMonitor).
     */
    fun onRealtimeDataTimeout()

    /**
     * Called when no workout status arrived within the timeout (WorkoutStatusMonitor).
     */
    fun onStatusTimeout()


    /**
     * Called when the speed stayed at zero for longer than the timeout (ZeroSpeedTimeout).
     */
    fun onZeroSpeedTimeout()
}
