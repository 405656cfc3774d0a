/*
 * Holds a keyword factory, a user repository and a logger, with a TAG for log output.
 */
package content.keywords

import com.vi.training.sdk.content.keywords.factory.KeywordFactory
import com.vi.training.sdk.log.ViLog

import com.vi.training.sdk.data.repository.UserRepository

internal class KeywordSyncManager(
    private val keywordFactory: KeywordFactory,
    private val userRepository: UserRepository,
    private val log: ViLog,
) {

    companion object {
        /**
         * simpleName is non-null for this named class, so the !! does not throw.
         */
        private val TAG = KeywordSyncManager::class.simpleName!!
    }
}
