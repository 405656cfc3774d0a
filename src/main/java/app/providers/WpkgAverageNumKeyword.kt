/*
 * Declares a class built from a nullable action repository, with an empty companion object.
 */
package app.providers

import com.vi.training.sdk.data.repository.ActionRepository

class WpkgAverageNumKeyword(actionRepository: ActionRepository?) {

    companion object

}
