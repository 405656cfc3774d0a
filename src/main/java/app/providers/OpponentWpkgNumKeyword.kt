package app.providers

import app.repository.ActionRepository

/**
 * Empty companion object still gives this class a Companion to reference.
 */
class OpponentWpkgNumKeyword(actionRepository: ActionRepository) {

    companion object

}
