/*
 * Keeps its nullable action repository as a private field; the class declares no methods.
 */
package com.vi.training.sdk.content.keywords.badge

import com.vi.training.sdk.data.repository.ActionRepository

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class BadgeUnlockedKeyword(
    private val actionRepository: ActionRepository?,
) {
    companion object
}
