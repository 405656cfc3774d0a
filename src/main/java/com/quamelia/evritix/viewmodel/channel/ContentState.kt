/*
 * Sealed set of states for a tab's content area: empty for a modality, empty with a message id,
 * error text, or ready content.
 */
package com.quamelia.evritix.viewmodel.channel

import com.quamelia.evritix.data.MipModality

sealed class ContentState {
    class EmptyForModality(val modality: MipModality): ContentState()
    class Empty(val messageId: Int): ContentState()
    class ErrorModal(val message: String): ContentState()
    class Ready(val content: UITabContent): ContentState()
}
