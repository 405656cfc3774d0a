/*
 * Works out where an info tooltip should be drawn for a recommendation card and exposes that
 * position, together with the card, as LiveData. Closing the tooltip is delegated to the tooltip
 * setting adapter.
 */
package com.quamelia.evritix.viewmodel

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.adapter.workouts.recommendations.UiRecommendationCard
import com.quamelia.evritix.managers.settings.TooltipSettingAdapter
import javax.inject.Inject

class InfoTooltipViewModel @Inject constructor(
    private val tooltipSettingAdapter: TooltipSettingAdapter
) : ViewModel() {
    private val _position = MutableLiveData<Pair<Int,Int>>()
    val position: LiveData<Pair<Int,Int>> = _position

    private val _workout = MutableLiveData<UiRecommendationCard>()
    val workout: LiveData<UiRecommendationCard> = _workout

    fun closeTooltip() {
        tooltipSettingAdapter.closeTooltip()
    }

    /**
     * x is the view's window x. y is the view's window y minus the top of the visible display
     * frame. For example, a view at (40, 300) with a frame top of 63 gives (40, 237).
     */
    fun initWith(activity: Activity, view: View, recommendationCard: UiRecommendationCard) {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val yInWindow = rect.top

        val location = IntArray(2)
        view.getLocationInWindow(location)

        _position.postValue(location[0] to location[1] - yInWindow)
        _workout.postValue(recommendationCard)
    }

}
