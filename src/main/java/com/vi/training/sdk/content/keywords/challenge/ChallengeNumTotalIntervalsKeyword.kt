/*
 * Keeps the given KeywordFactory privately; besides an empty companion object, the class has no
 * members.
 */
package com.vi.training.sdk.content.keywords.challenge

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class ChallengeNumTotalIntervalsKeyword(
    private val keywordFactory: KeywordFactory,
) {
    companion object
}
