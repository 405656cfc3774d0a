/*
 * Its only state is the private KeywordFactory from its constructor; no methods are declared.
 */
package com.vi.training.sdk.content.keywords.calories

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class CaloriesNumKeyword(
    private val keywordFactory: KeywordFactory,
) {
    companion object
}
