/*
 * Builds display forms of a person's name from separate first and last names: first name with last
 * initial, full name, and two-letter initials. The first letter of each name is title-cased with
 * the default locale for display, while initials are upper-cased.
 */
package com.quamelia.evritix.util.names

import java.util.Locale

class UserNameFormatterImpl(
   val firstName: String,
   val lastName: String
) : UserNameFormatter {

    companion object {
        const val PHONE_FULL_NAME_LENGTH_LINE_LIMIT = 30
        const val FULL_NAME_LENGTH_LINE_LIMIT = 50

        /**
         * Title-cases the first char only if it is lowercase and leaves the rest as is; empty
         * input comes back unchanged, e.g. "anna" gives "Anna".
         */
        private fun upFirstChar(s: String): String {
            return if (s.isNotEmpty()) {
                val firstChar = if (s[0].isLowerCase()) {
                    s[0].titlecase(Locale.getDefault())
                } else {
                    s[0].toString()
                }
                "$firstChar${s.substring(1)}"
            } else {
                s
            }
        }
    }

    override fun firstNameLastInitial(): String {
        val displayFirstName = upFirstChar(firstName)
        val lastInitial = if (lastName.isNotEmpty()) {
            "${getFirstCharacter(lastName)}."
        } else {
            null
        }
        return if (lastInitial != null) {
            "$displayFirstName $lastInitial"
        } else {
            displayFirstName
        }
    }

    override fun getFullName(isPhone: Boolean): String {
        val displayFirstName = upFirstChar(firstName)
        val displayLastName = upFirstChar(lastName)
        val displayFullName = "$displayFirstName $displayLastName"
        return if (isPhone) {
            // The length counts the joining space, e.g. 14 + 1 + 16 = 31 exceeds 30, so the names
            // go on two lines.
            if (displayFullName.length > PHONE_FULL_NAME_LENGTH_LINE_LIMIT) {
                "$displayFirstName\n$displayLastName"
            } else {
                displayFullName
            }
        } else {
            if (displayFullName.length > FULL_NAME_LENGTH_LINE_LIMIT) {
                "$displayFirstName\n$displayLastName"
            } else {
                displayFullName
            }
        }
    }

    override fun initials(): String {
        val firstInitial = getFirstCharacter(firstName)
        val lastInitial = getFirstCharacter(lastName)
        return "$firstInitial$lastInitial"
    }


    /**
     * Returns the first char upper-cased; strings shorter than two chars, empty included, are
     * upper-cased whole, so an empty name adds nothing to the initials.
     */
    private fun getFirstCharacter(toShorten: String) : String {
        return if (toShorten.length >= 2) {
            toShorten.substring(0, 1)
        } else {
            toShorten
        }.uppercase(Locale.getDefault())
    }
}
