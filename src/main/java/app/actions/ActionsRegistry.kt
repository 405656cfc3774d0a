/*
 * Declares a class built from an ActionRepository, with an empty companion object.
 */
package app.actions

import com.vi.training.sdk.data.repository.ActionRepository

class ActionsRegistry(
    actionRepository: ActionRepository,
) {
    companion object
}
