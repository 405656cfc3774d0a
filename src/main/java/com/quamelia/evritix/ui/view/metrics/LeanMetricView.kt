/*
 * Shows progress toward left and right lean goals as two progress bars with labels, updated from
 * the provider's leanData stream. Each value is routed by its subtype. A centre state recolours
 * both sides as inactive. A left or right tilt writes that side's progress and draws it as active,
 * and draws the other side as inactive. For each side, updateProgress chooses completed colouring
 * (orange shades) or in-progress colouring (blue or neutral).
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView

import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.LeanMetricParamsProvider

class LeanMetricView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0, isFloating: Boolean = false
) :
    BaseMetricView<LeanMetricParamsProvider>(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var leftProgressBar: ProgressBar
    private lateinit var rightProgressBar: ProgressBar
    private lateinit var leftProgressLabel: TextView
    private lateinit var rightProgressLabel: TextView

    init {
        inflate(
            context,
            if (isFloating) R.layout.metric_lean_floating else R.layout.metric_lean,
            this
        )
        findProgressViews()
        // findProgressViews must run first, because reading a lateinit field before it is assigned
        // throws UninitializedPropertyAccessException.
        initProgressViews()
    }

    private fun findProgressViews() {
        leftProgressBar = findViewById(R.id.leftProgressBar)
        rightProgressBar = findViewById(R.id.rightProgressBar)
        leftProgressLabel = findViewById(R.id.leftProgressLabel)
        rightProgressLabel = findViewById(R.id.rightProgressLabel)
    }

    private fun initProgressViews() {
        leftProgressBar.progressTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.light_blue_two, context?.theme
            )
        )

        // Progress is set here and in the tilt handlers only, so both bars start at zero until the
        // first tilt arrives.
        rightProgressBar.progress = 0
        leftProgressBar.progress = 0

        rightProgressBar.progressTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.light_blue_two, context?.theme
            )
        )

    }

    /**
     * No progress is written here, so each bar keeps the value left by the last tilt on that side
     * and only its colours change.
     */
    private fun setBikeCenterUI(leanData: CenterLeanData) {
        updateProgress(leftProgressLabel, leftProgressBar, leanData.leftGoalCompleted, false)
        updateProgress(rightProgressLabel, rightProgressBar, leanData.rightGoalCompleted, false)
    }

    private fun setBikeLeftTiltUI(leanData: LeftLeanData) {
        // Only the tilted side's bar value is updated; the opposite bar keeps its previous
        // progress.
        leftProgressBar.progress = leanData.leftProgressPercentage
        updateProgress(leftProgressLabel, leftProgressBar, leanData.leftGoalCompleted, true)

        updateProgress(rightProgressLabel, rightProgressBar, leanData.rightGoalCompleted, false)
    }

    private fun setBikeRightTiltUI(leanData: RightLeanData) {
        rightProgressBar.progress = leanData.rightProgressPercentage
        updateProgress(rightProgressLabel, rightProgressBar, leanData.rightGoalCompleted, true)

        updateProgress(leftProgressLabel, leftProgressBar, leanData.leftGoalCompleted, false)

    }

    /**
     * The active side is drawn in faded orange and the inactive side in russet. The background
     * tint is not touched, so it keeps whatever drawProgress last set.
     */
    fun drawCompleted(progressLabel: TextView, progressBar: ProgressBar, isActive: Boolean) {
        if (isActive) {
            progressBar.progressTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.faded_orange, context?.theme
                )
            )
            progressLabel.setTextColor(
                resources.getColor(
                    R.color.faded_orange, context?.theme
                )
            )

        } else {
            progressBar.progressTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.russet_potato, context?.theme
                )
            )

            progressLabel.setTextColor(
                resources.getColor(
                    R.color.russet_potato, context?.theme
                )
            )
        }
    }

    /**
     * The bar tint is always light blue here. Only the background tint and the label colour depend
     * on activity, and this is the only place where the background tint is set.
     */
    fun drawProgress(progressLabel: TextView, progressBar: ProgressBar, isActive: Boolean) {

        progressBar.progressTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.light_blue_two, context?.theme
            )
        )

        if (isActive) {
            progressBar.progressBackgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.light_blue_two_30, context?.theme
                )
            )



            progressLabel.setTextColor(
                resources.getColor(
                    R.color.light_blue_two, context?.theme
                )
            )

        } else {
            progressBar.progressBackgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.background, context?.theme
                )
            )

            progressLabel.setTextColor(
                resources.getColor(
                    R.color.white, context?.theme
                )
            )
        }
    }

    /**
     * Completion takes precedence over activity. For example, a left tilt with leftGoalCompleted
     * true reaches drawCompleted with isActive true and is drawn in faded orange.
     */
    fun updateProgress(
        progressLabel: TextView,
        progressBar: ProgressBar,
        isCompleted: Boolean,
        isActive: Boolean
    ) {

        if (isCompleted) {
            drawCompleted(progressLabel, progressBar, isActive)
        } else {
            drawProgress(progressLabel, progressBar, isActive)
        }
    }

    /**
     * The when has no else branch, so a LeanData value of any other subtype leaves the view
     * unchanged.
     */
    override fun subscribeMetricParametersProvider(metricParametersProvider: LeanMetricParamsProvider) {
        metricParametersProvider.leanData.observe(this) { data ->
            when (data) {
                is CenterLeanData -> setBikeCenterUI(data)
                is LeftLeanData -> setBikeLeftTiltUI(data)
                is RightLeanData -> setBikeRightTiltUI(data)
            }
        }
    }
}
