/*
 * Accepts touches only inside a circle centred on the view whose radius is half its height,
 * turning those into a performClick.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class CircleView(context: Context, attributes: AttributeSet) : View(context, attributes) {
	private val centerX get() = width / 2f
	private val centerY get() = height / 2f
	private val radius get() = height / 2f

	override fun onTouchEvent(event: MotionEvent?): Boolean {
		if (event == null) {
			return false
		}

		val dx = event.x - centerX
		val dy = event.y - centerY

		// Squared distances are compared, so no square root is needed; touches outside return
		// false.
		return if (dx * dx + dy * dy <= radius * radius) {
			performClick()
		} else {
			false
		}
	}
}
