/*
 * Keeps its nullable action repository in a private field; the class declares no methods.
 */
package com.vi.training.sdk.content.keywords.victories

import com.vi.training.sdk.data.repository.ActionRepository

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class VictoriesNeededKeyword(
    private val actionRepository: ActionRepository?,
) {
    companion object
}
