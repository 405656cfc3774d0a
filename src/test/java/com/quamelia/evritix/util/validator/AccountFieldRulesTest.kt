/*
 * Exercises the email, password and name validators directly on sample strings; the email
 * validator is handed a bare ApiWrapper double.
 */
package com.quamelia.evritix.util.validator

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.double
import org.junit.Assert.assertEquals
import org.junit.Test

/** The field rules that sign-up, forgot password and profile edit rest on. */
class AccountFieldRulesTest {

    @Test
    fun emailFormatRules() {
        val email = EmailValidatorImpl(double<ApiWrapper>())
        assertEquals(EmailError.NO_ERROR, email.checkEmailFormatError("ann.lee+gym@example.co.uk"))
        // This input also has no dot in its domain, like the FORMAT case below, yet reports EMOJI,
        // so the emoji check wins.
        assertEquals(EmailError.EMOJI, email.checkEmailFormatError("ann\uD83D\uDE00@example"))
        assertEquals(EmailError.FORMAT, email.checkEmailFormatError("ann@example"))
        // A dotted domain whose last part isn't a recognised top-level domain is still a format
        // error.
        assertEquals(EmailError.FORMAT, email.checkEmailFormatError("ann@example.notatld"))
        assertEquals(EmailError.FORMAT, email.checkEmailFormatError("ann@"))
        assertEquals(EmailError.FORMAT, email.checkEmailFormatError("ann example.com"))
    }

    /** ForgotPasswordViewModel.handleSubmit and the create form check a new password with its confirmation. */
    @Test
    fun newPasswordAndConfirmationRules() {
        val password = PasswordValidatorImpl()
        assertEquals(PasswordError.NO_ERROR, password.checkConfirmationPasswordError("secret1", "secret1"))
        assertEquals(PasswordError.CONFIRMATION, password.checkConfirmationPasswordError("secret1", "secret2"))
        // Five characters is too short while seven ("secret1") passes, even when both fields
        // match.
        assertEquals(PasswordError.LENGTH, password.checkConfirmationPasswordError("short", "short"))
        assertEquals(PasswordError.WHITESPACE, password.checkConfirmationPasswordError("sec ret1", "sec ret1"))
        // Three characters with a space report WHITESPACE rather than LENGTH, so whitespace is
        // checked first.
        assertEquals(PasswordError.WHITESPACE, password.checkPasswordError("a b"))
    }

    @Test
    fun nameRules() {
        val name = NameValidatorImpl()
        assertEquals(NameError.NoError, name.checkNameError("Anne-Marie Müller"))
        // All-space input is Blank, while a leading space before letters is a Format error.
        assertEquals(NameError.Blank, name.checkNameError("  "))
        assertEquals(NameError.Format, name.checkNameError(" Ann"))
        assertEquals(NameError.Format, name.checkNameError("Ann!"))
        // 51 letters give Length(1).
        assertEquals(NameError.Length(1), name.checkNameError("a".repeat(51)))
    }
}
