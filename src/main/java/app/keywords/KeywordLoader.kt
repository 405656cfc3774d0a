/*
 * Keeps a KeywordFactory given at construction and declares an empty companion object.
 */
package app.keywords

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

class KeywordLoader(private val keywordFactory: KeywordFactory) {
    companion object
}
