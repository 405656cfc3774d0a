package com.quamelia.evritix.util.names

/**
 * Every method capitalises or upper-cases using the default locale, so results can vary by device
 * language.
 */
interface UserNameFormatter {

    /**
     * Return firstName
     * If lastName is present, then return firstName + " " + "lastInitial."
     */
    fun firstNameLastInitial() : String

    /**
     * If firstName and lastName combined is beyond the specified line limit, then the full name
     * should be returned with a linebreak placed after the firstName.
     *
     * @return Full name - version split based on length
     */
    fun getFullName(isPhone: Boolean): String

    /**
     * Return first initial of first name and first initial of lastname
     */
    fun initials() : String
}
