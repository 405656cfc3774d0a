/*
 * Stores a KeywordFactory and the user repository privately, taking no ViLog, unlike the
 * average-speed keyword; it has no methods.
 */
package com.vi.training.sdk.content.keywords.speed

import com.vi.training.sdk.content.keywords.factory.KeywordFactory
import com.vi.training.sdk.data.repository.UserRepository

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class SpeedKeyword(
    private val keywordFactory: KeywordFactory,
    private val userRepository: UserRepository,
) {
    companion object
}
