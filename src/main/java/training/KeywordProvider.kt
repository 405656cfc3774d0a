/*
 * Holds the KeywordFactory it is given as a private constructor property.
 */
package training

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

class KeywordProvider(
    private val keywordFactory: KeywordFactory
) {

    companion object
}
