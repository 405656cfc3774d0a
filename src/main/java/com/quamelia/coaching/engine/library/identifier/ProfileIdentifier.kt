package com.quamelia.coaching.engine.library.identifier

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

/**
 * ProfileIdentifier (subclass of Identifier)
 *
 * The [Property] of the [UserProfile] that will be queried
 *
 * @property property [Property] to query in the [UserProfile]
 */
data class ProfileIdentifier( val property: Property ) : Identifier
{
    override fun resolveAsNumeric( environment: WorkoutEnvironment ) =
            when ( property )
            {
                // AGE is the only numeric property; names resolve to null here.
                Property.AGE -> environment.userProfile.age.toDouble()
                else         -> null
            }

    override fun resolveAsString( environment: WorkoutEnvironment ) =
            when ( property )
            {
                Property.FIRST_NAME -> environment.userProfile.firstName
                Property.LAST_NAME  -> environment.userProfile.lastName
                else                -> null
            }

    // region - Parsing

    /**
     * The different properties we can track in the ProfileIdentifier
     */
    enum class Property( val stringName: String )
    {
        FIRST_NAME( "firstname" ),
        LAST_NAME( "lastname" ),
        AGE( "age" );

        companion object
        {
            // Matching uses stringName, so "first_name" is rejected while "FirstName" is accepted.
            fun safeValueOf( string: String ): Property? = values().find { it.stringName.equals(string, ignoreCase = true )}
        }
    }

    /**
     * Node Parser for the ProfileIdentifier.
     *
     * The different possible strings we expect to receive in the identifier are
     *
     * | Keyword   | Property  |
     * |-----------|-----------|
     * | PROFILE   | age       |
     * |           | firstname |
     * |           | lastname  |
     *
     * @property tokenizer the [IdentifierTokenizer] to use for parsing the tokens
     */
    class Parser( private val tokenizer: IdentifierTokenizer )
    {
        /**
         * Parse the tokenizer to extract a property and construct a ProfileIdentifier. Will return
         * null if there is no property that matches.
         */
        fun parse(): ProfileIdentifier?
        {
            // A missing property token becomes an empty string, which matches no property and
            // yields null.
            return Property.safeValueOf( tokenizer.pop() ?: "" )?.let { ProfileIdentifier( it ) }
        }
    }

    companion object
    {
        /**
         * Attempts to parse a string and return a ProfileIdentifier.
         *
         * @param tokenizer the [IdentifierTokenizer] to use for parsing the tokenized identifier
         */
        fun parse( tokenizer: IdentifierTokenizer ): ProfileIdentifier? = Parser( tokenizer ).parse()
    }
}
