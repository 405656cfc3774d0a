/*
 * Provides the base no-content view with its title and subtitle views from the workouts layout,
 * inflated into this view on first use.
 */
package com.quamelia.evritix.ui.view.components.nocontent

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.quamelia.evritix.databinding.ViewWorkoutsNoContentBinding
import com.quamelia.evritix.util.binding.inflater

import kotlin.LazyThreadSafetyMode

class WorkoutsNoContentView(context: Context, attrs: AttributeSet) :
    BasicNoContentView(context, attrs) {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The last argument attaches the inflated layout as a child of this ConstraintLayout, so
        // it needs no separate addView.
        ViewWorkoutsNoContentBinding.inflate(inflater, this@WorkoutsNoContentView, true)
    }

    override fun getTitleView(): TextView {
        return binding.workoutsNoContentTitle
    }

    override fun getDescriptionView(): TextView {
        return binding.workoutsNoContentSubtitle
    }
}
