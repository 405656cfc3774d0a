package com.quamelia.coaching.engine.library.metrics

/**
 * Read-only view of the user's profile; every member is a non-null value the implementer must
 * supply.
 */
interface UserProfileProvider {
    /** User's first name. */
    val firstName: String

    /** User's last name. */
    val lastName: String

    /** User's age. */
    val age: Int

    /** User's fitness and wellness goals. */
    val goals: List<Goal>
}
