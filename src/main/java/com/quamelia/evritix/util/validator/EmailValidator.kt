/*
 * Contract for local email format checks and for a registration lookup that returns a Single.
 */
package com.quamelia.evritix.util.validator

import com.quamelia.evritix.api.UserExistsResponse
import io.reactivex.Single

interface EmailValidator {

    fun checkEmailFormatError(value: String): EmailError

    fun isEmailExist(email: String): Single<UserExistsResponse>

    /**
     * Defaults to 750, and implementations may override it.
     */
    fun getDebounceTimeout(): Long = 750L
}
