/*
 * checkEmailFormatError first rejects emoji, then runs the Apache Commons email check, then checks
 * the part after the last "@" on its own. isEmailExist only passes the address to ApiWrapper.
 */
package com.quamelia.evritix.util.validator

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.UserExistsResponse
import com.vdurmont.emoji.EmojiParser
import org.apache.commons.validator.routines.DomainValidator
import io.reactivex.Single

class EmailValidatorImpl(
    private val apiWrapper: ApiWrapper,
    private val validator: org.apache.commons.validator.routines.EmailValidator = org.apache.commons.validator.routines.EmailValidator.getInstance(),
    private val domainValidator: DomainValidator = DomainValidator.getInstance()
) : com.quamelia.evritix.util.validator.EmailValidator {

    /**
     * Emoji is tested first, so an address with an emoji reports EMOJI rather than FORMAT.
     */
    override fun checkEmailFormatError(value: String): EmailError = when {
        EmojiParser.extractEmojis(value).isNotEmpty() -> EmailError.EMOJI
        !isEmailValid(value) -> EmailError.FORMAT
        else -> EmailError.NO_ERROR
    }

    override fun isEmailExist(email: String): Single<UserExistsResponse> =
        apiWrapper.userExists(email)

    fun isEmailValid(email: String): Boolean {
        // Because && short-circuits, the domain check runs only after the full address has passed.
        return validator.isValid(email) && isDomainValid(email)
    }

    private fun isDomainValid(email: String): Boolean {
        // With no "@" the whole string is returned, but that case has already failed at the first
        // check.
        val domain = email.substringAfterLast(EMAIL_DOMAIN_SEPARATOR)
        // An address ending in "@", such as "user@", yields an empty domain and is rejected.
        return if (domain.isNotEmpty()) domainValidator.isValid(domain) else false
    }

    companion object {
        private const val EMAIL_DOMAIN_SEPARATOR = "@"
    }
}
