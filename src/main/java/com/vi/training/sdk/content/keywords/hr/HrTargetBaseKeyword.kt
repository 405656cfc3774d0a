/*
 * Base for the keywords in this package; each subclass fixes a MIN or MAX target type and whether
 * a bpm suffix is included.
 */
package com.vi.training.sdk.content.keywords.hr

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

abstract class HrTargetBaseKeyword(
    private val keywordFactory: KeywordFactory,
    private val targetType: TargetType,
    private val includeBpmSuffix: Boolean,
) {

    enum class TargetType { MIN, MAX }

}
