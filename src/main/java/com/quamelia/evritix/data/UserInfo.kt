/*
 * Nullable profile fields; strings default to empty, height to null, weight to zero.
 */
package com.quamelia.evritix.data

data class UserInfo(
    val userId: String? = "",
    val givenName: String? = "",
    val familyName: String? = "",
    val birthdate: String? = "",
    val gender: String? = "",
    val height: Double? = null,
    val weight: Double? = 0.0
)
