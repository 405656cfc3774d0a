/*
 * Takes a nullable action repository, the user repository, a ViLog and the platform's audio
 * library, in that order, keeping each privately; it declares no methods.
 */
package com.vi.training.sdk.content.keywords.names

import com.vi.training.sdk.data.repository.ActionRepository
import com.vi.training.sdk.data.repository.UserRepository
import com.vi.training.sdk.log.ViLog
import platform.AudioLibrary

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class OpponentNamePunchyKeyword(
    private val actionRepository: ActionRepository?,
    private val userRepository: UserRepository,
    private val log: ViLog,
    private val platformConfig: AudioLibrary,
) {
    companion object
}
