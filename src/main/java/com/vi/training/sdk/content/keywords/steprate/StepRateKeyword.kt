/*
 * Its single private field is the KeywordFactory from its constructor; the companion is empty.
 */
package com.vi.training.sdk.content.keywords.steprate

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class StepRateKeyword(
    private val keywordFactory: KeywordFactory,
) {
    companion object
}
