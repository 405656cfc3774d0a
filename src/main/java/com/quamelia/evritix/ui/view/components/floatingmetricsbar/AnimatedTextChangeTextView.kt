/*
 * Cycles a list of messages through one text view by fading each one out, swapping in the next and
 * fading it back in, then holding it before the next swap. setMessages replaces the list, goes
 * back to the first message and restarts the cycle. With zero or one message the text is set
 * directly and nothing repeats. Both fades are handed to one registry, which is disposed when the
 * view leaves the window.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quamelia.evritix.util.AnimationRegistry
import com.quamelia.evritix.util.animateAlpha
import com.quamelia.evritix.util.handleIn

class AnimatedTextChangeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val textList = mutableListOf<String>()
    private val animationHandler = AnimationRegistry()

    private var currentIndex = 0

    private var animationRunnable: Runnable = Runnable {
        removeCallbacks(animationRunnable)

        // A single message is shown without rotating, and an empty list sets the text to null.
        if (textList.size <= 1) {
            text = textList.firstOrNull()
            return@Runnable
        }

        animateAlpha(1f, 0f, ANIMATION_DURATION) {
            val nextText = textList.size.takeIf { it > 0 }?.run {
                // The index wraps by size, so three messages give 0, 1, 2, 0 and so on.
                textList.getOrNull(currentIndex++ % this)
            }
            text = nextText

            if (nextText != null) {
                animateAlpha(0f, 1f, ANIMATION_DURATION) {
                    postDelayed(animationRunnable, ANIMATION_FRAME_TIME)
                }.handleIn(animationHandler)
            } else { // Messages cleared
                alpha = 1f
            }
        }.handleIn(animationHandler)
    }

    init {
        animationRunnable.run()
    }

    fun clearMessages() {
        textList.clear()
    }

    override fun onDetachedFromWindow() {
        animationHandler.dispose()
        super.onDetachedFromWindow()
    }

    fun setMessages(messages: List<String>) {
        textList.run {
            clear()
            addAll(messages)
        }

        currentIndex = 0

        removeCallbacks(animationRunnable)
        animationRunnable.run()
    }

    companion object {
        private const val ANIMATION_DURATION = 250L
        private const val ANIMATION_FRAME_TIME = 5000L
    }
}
