/*
 * Keeps a KeywordFactory, the user repository and a ViLog as private fields, in constructor order;
 * its companion object is empty.
 */
package com.vi.training.sdk.content.keywords.pace

import com.vi.training.sdk.content.keywords.factory.KeywordFactory
import com.vi.training.sdk.data.repository.UserRepository
import com.vi.training.sdk.log.ViLog

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class PaceAvgKeyword(
    private val keywordFactory: KeywordFactory,
    private val userRepository: UserRepository,
    private val log: ViLog,
) {
    companion object
}
