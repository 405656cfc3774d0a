/*
 * Keyword for the MAX target type with the bpm suffix; it differs from MaxKeyword only in that
 * flag.
 */
package com.vi.training.sdk.content.keywords.hr

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

class MaxBpmKeyword(keywordFactory: KeywordFactory) :
    HrTargetBaseKeyword(
        keywordFactory = keywordFactory,
        targetType = TargetType.MAX,
        includeBpmSuffix = true,
    ) {

    companion object

}
