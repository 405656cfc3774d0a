package app.actions

/**
 * The repository parameter is not stored as a property here.
 */
class ActionsFacade(
    actionRepository: ActionRepository,
) {
    companion object
}
