package com.evritix.fitnessmachinesdk.domain.workout

/**
 * Interface for handling timeout events.
 * Implementations of this interface will receive callbacks when timeouts occur.
 */
interface TimeoutListener {

    /**
     * Called when a timeout occurs.
     * This method is triggered when an action or operation exceeds the specified timeout duration.
     */
    fun onTimeout()

    /**
     * Called when a timeout is reset.
     */
    fun onReset()


    /**
     * Called when a timeout is canceled.
     * This method is triggered when an action or operation is canceled before the specified timeout duration.
     */
    fun onCancel()
}
