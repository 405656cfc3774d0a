/*
 * Wraps a keyword factory as its only private dependency, with an empty companion.
 */
package app.training.factory

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

class DurationKeyword(private val keywordFactory: KeywordFactory) {
    companion object
}
