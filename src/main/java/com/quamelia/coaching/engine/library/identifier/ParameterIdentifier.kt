package com.quamelia.coaching.engine.library.identifier

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

/**
 * ParameterIdentifier (subclass of Identifier)
 */
data class ParameterIdentifier( val property: Property ) : Identifier
{
    private fun resolveGoal( environment: WorkoutEnvironment ) = environment.workoutParameters.workoutGoal

    private fun resolveTargetZone( environment: WorkoutEnvironment ) = environment.workoutParameters.targetZone

    override fun resolveAsNumeric( environment: WorkoutEnvironment ) =
            when ( property )
            {
                // Only TARGET_ZONE has a numeric form; GOAL resolves to null here and only appears
                // through resolveAsString.
                Property.TARGET_ZONE -> resolveTargetZone( environment ).toDouble()
                else                 -> null
            }

    override fun resolveAsString( environment: WorkoutEnvironment ) =
            when ( property )
            {
                Property.GOAL -> resolveGoal( environment )?.toString()
                else          -> null
            }

    // region - Parsing

    /**
     * The different properties we can track in the ParameterIdentifier
     */
    enum class Property( val identifier: String )
    {
        TARGET_ZONE( "targetZone" ),
        GOAL( "goal" );

        companion object
        {
            // Matches the camel-case identifier text, not the enum name, so "target_zone" is
            // rejected while "TARGETZONE" is accepted.
            fun safeValueOf( string: String ): Property? = values().find() { it.identifier.equals( string, ignoreCase = true ) }
        }
    }

    /**
     * Node Parser for the ParameterIdentifier.
     *
     * The different possible strings we expect to receive in the identifier are
     *
     * | Keyword   | Property  |
     * |-----------|-----------|
     * | PARAMETER | targetZone|
     * |           | goal      |
     *
     * @property tokenizer the [IdentifierTokenizer] to use for parsing the tokens
     */
    class Parser( private val tokenizer: IdentifierTokenizer )
    {
        /**
         * Parse the tokenizer to extract a property and construct a ParameterIdentifier. Will return
         * null if there is no property that matches.
         */
        fun parse(): ParameterIdentifier?
        {
            // Only one token is consumed; anything after the property, as in "Parameter.goal.x",
            // is ignored.
            return Property.safeValueOf( tokenizer.pop() ?: "" )?.let { ParameterIdentifier( it ) }
        }
    }

    // endregion Parsing

    companion object
    {
        /**
         * Attempts to parse a string and return a ParameterIdentifier.
         *
         * @param tokenizer the [IdentifierTokenizer] to use for parsing the tokenized identifier
         */
        fun parse( tokenizer: IdentifierTokenizer ): ParameterIdentifier? = Parser( tokenizer ).parse()
    }
}
