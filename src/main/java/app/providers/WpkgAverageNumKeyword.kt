package app.providers

import app.repository.ActionRepository

/**
 * Empty companion object still gives this class a Companion to reference.
 */
class WpkgAverageNumKeyword(actionRepository: ActionRepository) {

    companion object

}
