/*
 * Custom layout that inflates the countdown binding into itself and sets the text of its countdown
 * view.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quamelia.evritix.databinding.ViewCountdownBinding
import com.quamelia.evritix.util.binding.inflater

class CountdownResumeView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

	/**
	 * Inflated and attached to this view on first access; NONE means no locking, so access should
	 * stay on one thread.
	 */
	val binding: ViewCountdownBinding by lazy(LazyThreadSafetyMode.NONE) {
		ViewCountdownBinding.inflate(inflater, this, true)
	}

	fun setCountdownValueText(text: String) {
		binding.countdown.text = text
	}
}
