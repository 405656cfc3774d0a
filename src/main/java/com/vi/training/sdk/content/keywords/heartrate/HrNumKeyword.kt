/*
 * Built from a KeywordFactory and a ViLog, both kept private; no methods are declared and the
 * companion is empty.
 */
package com.vi.training.sdk.content.keywords.heartrate

import com.vi.training.sdk.content.keywords.factory.KeywordFactory
import com.vi.training.sdk.log.ViLog

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class HrNumKeyword(
    private val keywordFactory: KeywordFactory,
    private val log: ViLog,
) {
    companion object
}
