/*
 * Holds an audio file directory, a keyword factory and a logger as private values, with an empty
 * companion.
 */
package app.keyword2

import com.vi.training.sdk.content.keywords.factory.KeywordFactory
import com.vi.training.sdk.log.ViLog

class KeywordRecognizerConfig(
    private val audioFileDirectory: String,
    private val keywordFactory: KeywordFactory,
    private val log: ViLog
) {

    companion object {

    }

}
