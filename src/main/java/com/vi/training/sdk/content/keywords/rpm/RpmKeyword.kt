/*
 * Built from a KeywordFactory and a ViLog, both held privately; it declares no methods.
 */
package com.vi.training.sdk.content.keywords.rpm

import com.vi.training.sdk.content.keywords.factory.KeywordFactory
import com.vi.training.sdk.log.ViLog

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class RpmKeyword(
    private val keywordFactory: KeywordFactory,
    private val log: ViLog,
) {
    companion object
}
