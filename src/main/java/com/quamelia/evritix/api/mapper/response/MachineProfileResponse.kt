/*
 * Holds a received machine profile; every field has a default, and the name fields may also be
 * null.
 */
package com.quamelia.evritix.api.mapper.response

data class MachineProfileResponse(
    val idMachine: String = "",
    val userId: String = "",
    val userIndex: Int = 0,
    val givenName: String? = "",
    val familyNameInitial: String? = ""
)
