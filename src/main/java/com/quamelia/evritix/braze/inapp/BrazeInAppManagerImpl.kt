/*
 * Intercepts every in-app message Braze is about to display, discards it, and after a short delay
 * queues it under the active user's id. Queued messages are shown one at a time, oldest first,
 * through Braze's own display call whenever the validator allows, either right after queuing or
 * when hasPossibilityToShow is called. configure must run before messages arrive; without a
 * validator, or once it is garbage collected, nothing is shown.
 */
package com.quamelia.evritix.braze.inapp

import android.os.Handler
import android.os.Looper
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.quamelia.evritix.service.user.SessionStore
import java.lang.ref.WeakReference
import javax.inject.Provider

class BrazeInAppManagerImpl(
    private val brazeInAppMessengerProvider: Provider<BrazeInAppMessageManager>,

    private val sessionStore: SessionStore,
) : BrazeInAppManager {
    /**
     * Held weakly so this manager does not keep the validator alive; a collected validator counts
     * as a refusal.
     */
    private var validator: WeakReference<ShowPossibilityValidator>? = null

    private val mutex = Any()

    /**
     * Runs on the creating thread's looper, or the main looper if that thread has none.
     */
    private val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    private val _messagesContainer: MessagesContainer = MessagesContainer()

    private fun addMessageInStore(message: IInAppMessage) = synchronized(mutex) {
        _messagesContainer.addMessage(sessionStore.activeUserId.orEmpty(), message)
    }

    private fun getBrazeInAppMessenger() = brazeInAppMessengerProvider.get()


    private fun messageOpened(message: IInAppMessage) {
        synchronized(mutex) {
            // Removed before display so the next tryToShow picks the following message.
            _messagesContainer.removeMessage(sessionStore.activeUserId.orEmpty(), message)
        }
        getBrazeInAppMessenger().displayInAppMessage(message, false)
    }

    private fun tryToShow() {
        if (validator?.get()?.isCanShow() == true) {
            _messagesContainer.getMessages(sessionStore.activeUserId)?.firstOrNull()?.let {
                messageOpened(it)
            }
        }
    }

    override fun configure() {
        getBrazeInAppMessenger().setCustomInAppMessageManagerListener(
            object : IInAppMessageManagerListener {
                override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
                    // Messages are queued per user and shown later, once the validator allows it
                    handler.postDelayed({
                        addMessageInStore(inAppMessage)
                        tryToShow()
                    }, DELAY)

                    // Stops Braze from showing it now; the posted task shows it later.
                    return InAppMessageOperation.DISCARD
                }
            }
        )
    }

    override fun hasPossibilityToShow() {
        synchronized(mutex) {
            tryToShow()
        }
    }

    override fun setValidator(validator: ShowPossibilityValidator) {
        this.validator = WeakReference(validator)
    }

    companion object {
        const val DELAY = 100L
    }
}
