package com.quamelia.evritix.userdetails

import io.reactivex.x_2

interface UserDetailsInspection {

    /**
     * Outcome of one inspection; Error carries the failure instead of terminating the stream.
     */
    sealed class Status {
        object Valid : Status()
        object Invalid : Status()
        class Error(val throwable: Throwable) : Status()
    }

    fun inspectAdditionalDetails(): x_2<Status>
    fun inspectUserFitnessLevelOrGoals(): x_2<Status>
}
