package app.action

import repository.ActionRepository

// The repository is accepted but not kept.
internal class ActionRepositoryHolder(
    actionRepository: ActionRepository
) {
    /**
     * The companion object is empty.
     */
    companion object
}
