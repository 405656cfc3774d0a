/*
 * Keyword for the MIN target type with the bpm suffix; it differs from MinKeyword only in that
 * flag.
 */
package com.vi.training.sdk.content.keywords.hr

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

class MinBpmKeyword(keywordFactory: KeywordFactory) :
    HrTargetBaseKeyword(
        keywordFactory = keywordFactory,
        targetType = TargetType.MIN,
        includeBpmSuffix = true,
    ) {

    companion object

}
