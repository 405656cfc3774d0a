/*
 * Stores a nullable action repository privately, so it can be built with null; it has no methods.
 */
package com.vi.training.sdk.content.keywords.checkpoint

import com.vi.training.sdk.data.repository.ActionRepository

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class CheckpointNameKeyword(
    private val actionRepository: ActionRepository?,
) {
    companion object
}
