/*
 * Keeps a keyword factory, a user repository and a log as private dependencies; the companion's
 * log tag is the class's simple name.
 */
package app.training.context

import com.vi.training.sdk.content.keywords.factory.KeywordFactory
import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.data.repository.UserRepository

class DistanceKeyword(
    private val keywordFactory: KeywordFactory,
    private val viUserRepository: UserRepository,
    private val log: ViLog
) {
    companion object {
        private val logTag = DistanceKeyword::class.simpleName!!
    }
}
