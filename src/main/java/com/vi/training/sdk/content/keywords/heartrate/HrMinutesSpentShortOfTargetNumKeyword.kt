/*
 * Its only field is the private KeywordFactory from the constructor; the companion object is
 * empty.
 */
package com.vi.training.sdk.content.keywords.heartrate

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class HrMinutesSpentShortOfTargetNumKeyword(
    private val keywordFactory: KeywordFactory,
) {
    companion object
}
