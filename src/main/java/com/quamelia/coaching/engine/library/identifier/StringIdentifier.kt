package com.quamelia.coaching.engine.library.identifier

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

/**
 * StringIdentifier (subclass of Identifier)
 *
 * Identifier class that returns a fixed String value when queried.
 *
 * @property value the String value that the StringIdentifier will return
 */
class StringIdentifier( val value: String ) : Identifier
{
    // A fixed string is never converted to a number, even if it looks numeric.
    override fun resolveAsNumeric( environment: WorkoutEnvironment ): Double? = null

    // The stored text is returned as-is regardless of the environment, so a goal name keeps its
    // original casing.
    override fun resolveAsString( environment: WorkoutEnvironment ) = value
}
