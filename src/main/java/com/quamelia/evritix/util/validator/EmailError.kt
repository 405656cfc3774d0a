/*
 * Results of email checking, with NO_ERROR marking an address that passed.
 */
package com.quamelia.evritix.util.validator

enum class EmailError {
    FORMAT,
    EMOJI,
    EXIST,
    NO_ERROR
}
