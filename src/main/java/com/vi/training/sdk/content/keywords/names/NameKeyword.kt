/*
 * Keeps the user repository it is given privately; it declares no methods.
 */
package com.vi.training.sdk.content.keywords.names

import com.vi.training.sdk.data.repository.UserRepository

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class NameKeyword(
    private val userRepository: UserRepository,
) {
    companion object
}
