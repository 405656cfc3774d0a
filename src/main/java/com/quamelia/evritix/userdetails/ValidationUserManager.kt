/*
 * Declares a query for the first user-setup step that still needs attention, with steps a caller
 * may skip.
 */
package com.quamelia.evritix.userdetails

import io.reactivex.Single

interface ValidationUserManager {

    enum class StateValidation {
        NOTHING,
        EULA,
        ADDITIONAL,
        FITNESS_LEVEL,
        BIO_AUDIO,
        BIO_VIDEO;
    }

    fun getStatusValidationUser(vararg skipStatuses: StateValidation = arrayOf()): Single<StateValidation>
}
