package com.quamelia.coaching.engine.library.identifier

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment
import com.quamelia.coaching.engine.library.metrics.Goal

/**
 * Identifier is an interface for an object that can return either a String or a Double value.
 */
interface Identifier
{
    /**
     * Extracts a Double value from the identifier using the state of the workout as held in the
     * [WorkoutEnvironment], if possible.
     *
     * @param environment the [WorkoutEnvironment] that the identifier will be resolved against
     *
     * @return a Double value based on the identifier and the [WorkoutEnvironment] values
     */
    fun resolveAsNumeric( environment: WorkoutEnvironment ): Double?

    /**
     * Extracts a String value from the identifier using the state of the workout as held in the
     * [WorkoutEnvironment], if possible.
     *
     * @param environment the [WorkoutEnvironment] that the identifier will be resolved against
     *
     * @return a String value based on the identifier and the [WorkoutEnvironment] values
     */
    fun resolveAsString( environment: WorkoutEnvironment ): String?

    /**
     * The possible keywords for the identifier
     */
    enum class Keyword
    {
        // These names are not consulted by parse, which compares against fixed strings, so
        // renaming an entry changes nothing about what is recognised.
        PROFILE,
        PARAMETER,
    }

    companion object {

        /**
         * Attempts to parse a string and return a sub-class of Identifier.
         *
         * There are multiple forms for an Identifier that we need to deal with here:
         *
         * | Token                                         | example(s)
         * | :---                                          | :---
         * | \<Goal name>                                  |
         * | <Profile keyword>.\<Key>                      | "Profile.age"
         * | <Parameter keyword>.\<Key>                    | "Parameter.targetZone"
         * | [<Workout>.][<Segment>.]\<Metric>[.<Function>] |
         *
         * @param identifier the identifier to parse
         * @return an Identifier or null if the string was not recognised.
         */
        fun parse( identifier: String, segmentProvider: SegmentProvider? = null ): Identifier?
        {
            // An empty string still splits into one empty token, so peek only returns null if the
            // tokenizer was already drained.
            val tokens = IdentifierTokenizer( identifier )
            val token = tokens.peek() ?: return null
            return when
            {
                // Keyword checks run before the goal check, so a goal named like a keyword would
                // be read as that keyword instead.
                isProfile( token )   ->
                {
                    tokens.pop() // consume the keyword
                    ProfileIdentifier.parse( tokens )
                }
                isParameter( token ) ->
                {
                    tokens.pop() // consume the keyword
                    ParameterIdentifier.parse( tokens )
                }
                // Only the first token is inspected; any further tokens after a goal name are
                // ignored and the whole string resolves to that goal name.
                isGoal( token )      -> StringIdentifier( value = token )
                else                 -> MetricIdentifier.parse( tokens, segmentProvider )
            }
        }

        private fun isProfile( token: String ): Boolean = token.equals( "PROFILE", ignoreCase = true )

        private fun isParameter( token: String ): Boolean = token.equals( "PARAMETER", ignoreCase = true )

        /**
         * Case-insensitive match against every Goal constant name, so "running" and "RUNNING" both
         * count if such a goal exists.
         */
        private fun isGoal( token: String ): Boolean =
            Goal.values().any() { it.name.equals( token, ignoreCase = true ) }
    }
}
