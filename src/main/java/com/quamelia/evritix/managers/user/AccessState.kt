/*
 * Defines four fixed access levels for a user, each pairing optional string resource ids for a
 * button and a label with three access flags. A null id means that level has no such text. The two
 * derived properties only negate the stored flags.
 */
package com.quamelia.evritix.managers.user

import com.quamelia.evritix.ResourceIds

enum class AccessState(
    val buttonId: Int?,
    val labelId: Int?,
    val hasMembership: Boolean,
    val hasFullAccess: Boolean,
    val hasMusicAccess: Boolean
) {
    NONE(
        buttonId = ResourceIds.string.get_free_trial,
        labelId = ResourceIds.string.subscribe,
        hasMembership = false,
        hasFullAccess = false,
        hasMusicAccess = false
    ),
    FULL_ACCESS(
        buttonId = null,
        labelId = null,
        hasMembership = true,
        hasFullAccess = true,
        hasMusicAccess = true
    ),
    UPGRADE(
        buttonId = ResourceIds.string.upgrade,
        labelId = ResourceIds.string.upgrade,
        hasMembership = true,
        hasFullAccess = false,
        hasMusicAccess = false
    ),
    /**
     * GUEST counts as a member with full access yet lacks music access, so callers must test
     * hasMusicAccess on its own rather than infer it from hasFullAccess.
     */
    GUEST(
        buttonId = ResourceIds.string.get_free_trial,
        labelId = null,
        hasMembership = true,
        hasFullAccess = true,
        hasMusicAccess = false
    );

    val hasNotFullAccess: Boolean
        get() = !hasFullAccess

    /**
     * NONE is the only constant for which this is true.
     */
    val hasNotMembership: Boolean
        get() = !hasMembership
}
