package app.actions

/**
 * The repository is accepted but not kept as a field.
 */
class ActionsRegistry(
    actionRepository: ActionRepository,
) {
    companion object
}
