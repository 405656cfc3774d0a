/*
 * Keeps per-user lists of in-app messages in arrival order. A null user id is read as the
 * empty-string key, matching callers that store messages when no user is active.
 */
package com.quamelia.evritix.braze.inapp

import com.braze.models.inappmessage.IInAppMessage

class MessagesContainer {
    private val messages = hashMapOf<String, MutableList<IInAppMessage>>()

    fun addMessage(userId: String, message: IInAppMessage) {
        if (!messages.containsKey(userId)) {
            messages[userId] = mutableListOf(message)
        } else {
            messages[userId]?.add(message)
        }
    }

    fun getMessages(userId: String?): List<IInAppMessage>? {
        return messages[userId.orEmpty()]
    }

    fun removeMessage(userId: String, message: IInAppMessage) {
        messages[userId]?.remove(message)
    }
}
