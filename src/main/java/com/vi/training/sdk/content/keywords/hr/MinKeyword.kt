/*
 * Keyword for the MIN target type without the bpm suffix; it differs from MinBpmKeyword only in
 * that flag.
 */
package com.vi.training.sdk.content.keywords.hr

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

class MinKeyword(keywordFactory: KeywordFactory) :
    HrTargetBaseKeyword(
        keywordFactory = keywordFactory,
        targetType = TargetType.MIN,
        includeBpmSuffix = false,
    ) {

    companion object

}
