/*
 * Declares a class that keeps a keyword factory privately, with an empty companion object.
 */
package app.providers

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

class WpkgAverageInCurrentWorkoutNumKeyword(private val factory: KeywordFactory) {

    companion object

}
