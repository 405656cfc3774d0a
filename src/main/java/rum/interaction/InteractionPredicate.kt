/*
 * Contract that decides whether a given interaction context counts as a match.
 */
package rum.interaction

interface InteractionPredicate {
    fun matches(context: PreviousViewLastInteractionContext): Boolean
}
