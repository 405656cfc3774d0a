/*
 * One user's profile on a machine; name formatting delegates to a UserNameFormatterImpl built from
 * givenName and familyNameInitial at construction.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.util.names.UserNameFormatter
import com.quamelia.evritix.util.names.UserNameFormatterImpl

data class MachineProfile(
    val idMachine: String = "",
    val userId: String = "",
    val userIndex: Int = 0,
    val givenName: String = "",
    val familyNameInitial: String = ""
) : UserNameFormatter by UserNameFormatterImpl(givenName, familyNameInitial)
