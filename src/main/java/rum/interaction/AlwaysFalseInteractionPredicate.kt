/*
 * Predicate that rejects every context, so nothing ever matches.
 */
package rum.interaction

class AlwaysFalseInteractionPredicate : InteractionPredicate {
    override fun matches(context: PreviousViewLastInteractionContext): Boolean = false
}
