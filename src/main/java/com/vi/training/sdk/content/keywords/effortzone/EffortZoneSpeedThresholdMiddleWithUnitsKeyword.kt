/*
 * Its constructor order is ViLog, then KeywordFactory, then user repository, like the other
 * effort-zone keywords; all three stay private.
 */
package com.vi.training.sdk.content.keywords.effortzone

import com.vi.training.sdk.content.keywords.factory.KeywordFactory
import com.vi.training.sdk.data.repository.UserRepository
import com.vi.training.sdk.log.ViLog

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class EffortZoneSpeedThresholdMiddleWithUnitsKeyword(
    private val log: ViLog,
    private val keywordFactory: KeywordFactory,
    private val userRepository: UserRepository,
) {
    companion object
}
