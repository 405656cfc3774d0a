/*
 * Password validation outcomes. CONFIRMATION marks entries that do not match.
 */
package com.quamelia.evritix.util.validator

enum class PasswordError {
    WHITESPACE,
    LENGTH,
    NO_ERROR,
    CONFIRMATION
}
