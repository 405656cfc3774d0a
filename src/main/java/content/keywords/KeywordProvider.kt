/*
 * Holds a keyword factory and a user repository, and its body declares only an empty companion
 * object.
 */
package content.keywords

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

import com.vi.training.sdk.data.repository.UserRepository

internal class KeywordProvider(
    private val keywordFactory: KeywordFactory,
    private val userRepository: UserRepository
) {
    companion object
}
