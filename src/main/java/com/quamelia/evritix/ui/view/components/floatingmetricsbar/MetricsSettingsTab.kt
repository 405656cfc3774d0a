/*
 * A tab view that inflates its own layout and shows a title with an icon above it and a selection
 * line. Selecting a tab activates the title and shows the line. animateError shakes the title and
 * disables it for as long as the shake lasts. After each state change the icon is tinted with the
 * title's current text color, so the icon and the text follow the same state.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat
import com.quamelia.evritix.R

class MetricsSettingsTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    styleAttrs: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, styleAttrs, defStyleRes) {

    private val title by lazy<TextView> { findViewById(R.id.tab_name) }
    private val selectionLine by lazy { findViewById<View>(R.id.selection_line) }

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_metrics_settings_tab, this, true)
    }

    /**
     * Reads the title's text color as it resolves for the current state, so call this after
     * changing the enabled or activated state.
     */
    private fun updateDrawableColor() {
        TextViewCompat.setCompoundDrawableTintList(title, ColorStateList.valueOf(title.currentTextColor))
    }

    fun animateError() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.shake_animation)
        title.startAnimation(animation)
        title.isEnabled = false

        updateDrawableColor()

        // Re-enables the title once the shake animation's duration hint has passed.
        postDelayed({
            title.isEnabled = true

            updateDrawableColor()
        }, animation.computeDurationHint())
    }

    fun setIcon(@DrawableRes resId: Int) {
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, resId, 0, 0)
    }

    fun setTabSelected(selected: Boolean) {
        title.isActivated = selected

        updateDrawableColor()

        selectionLine.visibility = if (selected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setTitle(text: String) {
        this.title.text = text
        this.title.setTextAppearance(R.style.FloatingMetricsSettingMenuTitleText)
    }
}
