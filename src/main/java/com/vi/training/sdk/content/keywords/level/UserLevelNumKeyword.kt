/*
 * Keeps its nullable action repository in a private field; the class declares no methods.
 */
package com.vi.training.sdk.content.keywords.level

import com.vi.training.sdk.data.repository.ActionRepository

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class UserLevelNumKeyword(
    private val actionRepository: ActionRepository?,
) {
    companion object
}
