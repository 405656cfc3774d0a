/*
 * Empty class with a companion object, built from an optional ActionRepository.
 */
package app.action3

import com.vi.training.sdk.data.repository.ActionRepository

class OpponentCountryKeyword(actionRepository: ActionRepository?) {
    companion object
}
