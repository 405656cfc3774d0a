/*
 * Turns a MetricType into a view for the metric bar. Each listed type gets its own metric view,
 * and every one of them is handed the single ActiveWorkoutDataViewModel given to the constructor.
 * Any other type gets a centred white-on-dark-blue TextView showing the type's name. Whichever
 * branch runs, createView then sizes the view with LinearLayout parameters and tags it with its
 * MetricType before returning it.
 */
package com.quamelia.evritix.ui.metricbar.arch

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel
import com.quamelia.evritix.metrics.MetricType
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory
import com.quamelia.evritix.ui.view.metrics.BurnRateCalMinMetricView
import com.quamelia.evritix.ui.view.metrics.CadenceMetricView
import com.quamelia.evritix.ui.view.metrics.CaloriesMetricView
import com.quamelia.evritix.ui.view.metrics.DistanceMetricView
import com.quamelia.evritix.ui.view.metrics.HeartRateMetricView
import com.quamelia.evritix.ui.view.metrics.InclineMetricView
import com.quamelia.evritix.ui.view.metrics.LeanMetricView
import com.quamelia.evritix.ui.view.metrics.PaceMetricView
import com.quamelia.evritix.ui.view.metrics.RPMMetricView
import com.quamelia.evritix.ui.view.metrics.ResistanceMetricView
import com.quamelia.evritix.ui.view.metrics.SpeedMetricView
import com.quamelia.evritix.ui.view.metrics.TimeRemainingMetricView
import com.quamelia.evritix.ui.view.metrics.TimeTotalMetricView
import com.quamelia.evritix.ui.view.metrics.WattsMetricView
import com.quamelia.evritix.ui.view.metrics.WorkoutMetricView
import com.quamelia.evritix.ui.view.metrics.ZoneTimerMetricView
import com.quamelia.evritix.ui.view.metrics.burn_rate.BurnRateMetricView

class MetricViewFactoryImpl(
    private val activeWorkoutDataViewModel: ActiveWorkoutDataViewModel
) : MetricViewFactory {

    /**
     * isFloating is passed unchanged to every dedicated view and ignored by the placeholder, while
     * maxWidthPixelSize only sets the layout width.
     */
    override fun createView(
        context: Context,
        metricType: MetricType,
        maxWidthPixelSize: Int,
        isFloating: Boolean
    ): View {
        // Whatever each branch yields, including the result of setMetricParametersProvider, is the
        // object that is sized, tagged and returned below.
        val view = when (metricType) {
            // Each dedicated branch builds its view and wires it to the same view model instance,
            // so all views from one factory share one provider.
            MetricType.SPEED -> SpeedMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.INCLINE -> InclineMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.RESISTANCE -> ResistanceMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.RPM -> RPMMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.CADENCE_RPM -> CadenceMetricView(context, null, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.HEART_RATE_BPM -> HeartRateMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.TIME_TOTAL -> TimeTotalMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.TIME_REMAINING -> TimeRemainingMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.BURN_RATE_TACH -> BurnRateMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.BURN_RATE_CAL_MIN -> BurnRateCalMinMetricView(context, null, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.CALORIES -> CaloriesMetricView(context, null, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.LEAN_LEFT_OR_RIGHT -> LeanMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.DISTANCE -> DistanceMetricView(context, null, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.ZONE_TIMER -> ZoneTimerMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.PACE -> PaceMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.WATTS -> WattsMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            MetricType.WORKOUT -> WorkoutMetricView(context, isFloating = isFloating).setMetricParametersProvider(activeWorkoutDataViewModel)
            else -> {
                // Placeholder view showing the metric name for types without a dedicated view
                with(TextView(context)) {
                    // Shows the raw name of the MetricType, so a type with no dedicated view still
                    // appears in the bar under its own name.
                    text = metricType.name
                    gravity = Gravity.CENTER
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setBackgroundColor(ContextCompat.getColor(context, R.color.dark_blue))
                    // Returning this makes the configured TextView the value of the with block and
                    // so of the else branch; without it the branch would yield Unit.
                    this
                }
            }
        }
        with(view) {
            // Inside a horizontal LinearLayout, width 0 (the interface default) with weight 1
            // splits the free width evenly. For example, three such views in a 900px bar get 300px
            // each. A positive width is given first and only the leftover space is shared by
            // weight.
            layoutParams = LinearLayout.LayoutParams(maxWidthPixelSize, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
            // Tagging with the MetricType lets a caller tell which metric a view shows by reading
            // its tag.
            tag = metricType
        }

        return view
    }
}
