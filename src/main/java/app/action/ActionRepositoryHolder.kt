package app.action

import com.vi.training.sdk.data.repository.ActionRepository

// The repository is accepted but not kept.
internal class ActionRepositoryHolder(
    actionRepository: ActionRepository
) {
    /**
     * The companion object is empty.
     */
    companion object
}
