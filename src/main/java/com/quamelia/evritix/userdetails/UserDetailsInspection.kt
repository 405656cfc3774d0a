/*
 * Declares an RxJava check of stored user details, reporting valid, invalid, or an error that
 * carries its throwable.
 */
package com.quamelia.evritix.userdetails

import io.reactivex.Single

interface UserDetailsInspection {

    sealed class Status {
        object Valid : Status()
        object Invalid : Status()
        class Error(val throwable: Throwable) : Status()
    }

    fun inspectAdditionalDetails(): Single<Status>
    fun inspectUserFitnessLevelOrGoals(): Single<Status>
}
