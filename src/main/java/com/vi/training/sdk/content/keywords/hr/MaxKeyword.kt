/*
 * Keyword for the MAX target type without the bpm suffix; it differs from MaxBpmKeyword only in
 * that flag.
 */
package com.vi.training.sdk.content.keywords.hr

import com.vi.training.sdk.content.keywords.factory.KeywordFactory

class MaxKeyword(keywordFactory: KeywordFactory) :
    HrTargetBaseKeyword(
        keywordFactory = keywordFactory,
        targetType = TargetType.MAX,
        includeBpmSuffix = false,
    ) {

    companion object

}
