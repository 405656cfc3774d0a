/*
 * Keeps a KeywordFactory, a UserRepository and a ViLog, all given at construction, and declares
 * only an empty companion object.
 */
package app.keywords

import com.vi.training.sdk.content.keywords.factory.KeywordFactory
import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.data.repository.UserRepository

class KeywordSyncManager(
    private val keywordFactory: KeywordFactory,
    private val userRepository: UserRepository,
    private val log: ViLog,
) {
    companion object
}
