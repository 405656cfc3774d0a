/*
 * Holds the guest's choice between metric and imperial units and starts guest mode once that
 * choice is made. The units flag is exposed as LiveData, seeded from the stored device setting
 * when the view model is built. saveMetricState stores the chosen units, then starts the guest
 * login, then records an analytics event. The login runs on an IO thread and reports back on the
 * main thread, where it either navigates home through the supplied activity or shows a toast.
 * Login subscriptions are collected in a CompositeDisposable.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import android.widget.RelativeLayout
import android.widget.Toast
import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
class FragmentGuestModeImperialUnitsViewModel @Inject constructor(
    private val context: Context,
    halManager: HalManager,
    private val userSessionService: UserSessionService,
    private val jrnyEventTracker: CompositeTracker,
    private val settingsManager: SettingsManager
) : ViewModel() {

    /**
     * Built once from the injected manager, so addHal delegates to the same presenter instance
     * every time.
     */
    private val halPresenter: HalPresenter = HalPresenter(halManager)
    /**
     * The initial value is read once, at construction, from the stored guest units setting.
     */
    private val _metricState = MutableLiveData<Boolean>(settingsManager.deviceSettings.guestModeMetricsUnits)
    val metricState: LiveData<Boolean> = _metricState
    private val compositeDisposable = CompositeDisposable()

    /**
     * Both guest flags are written synchronously before the login starts, so they are already set
     * while the request is in flight. They are set even if the login later fails.
     */
    private fun initializeGuestMode(baseActivity: BaseActivity) {
        Timber.d("Initializing guest mode")
        settingsManager.deviceSettings.setIsGuestMode(true)
        settingsManager.deviceSettings.setIsGuestFromDemoMode(false)
        userSessionService.loginAsGuest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    showGuestModeError()
                    Timber.e(it, "0S: Failed to initialize guest mode")
                },
                onComplete = {
                    baseActivity.navigateToHome()
                })
            .addTo(compositeDisposable)
    }

    /**
     * Uses the injected context, so the toast does not depend on the activity passed to
     * saveMetricState.
     */
    private fun showGuestModeError() = Toast.makeText(
        this.context,
        "Unable to enter guest mode",
        Toast.LENGTH_LONG
    ).show()

    private fun trackGuestUnitsSelected(isMetric: Boolean) =
        jrnyEventTracker.trackEvent(AnalyticsEvent2.GuestMetricEvent.PageViewEvent(isMetric))

    fun addHal(halContainer: RelativeLayout, permissionsHandlerMixin: PermissionsHandlerMixin, appbar: HalPosition) {
        halPresenter.addHal(halContainer, permissionsHandlerMixin, appbar)
    }

    /**
     * The units are saved before login begins. The analytics event fires right after the login is
     * started, not after it finishes, so it is recorded whether or not the login succeeds.
     */
    fun saveMetricState(state: Boolean, baseActivity: BaseActivity) {
        settingsManager.deviceSettings.saveGuestModeMetricsUnits(state)
        initializeGuestMode(baseActivity)
        trackGuestUnitsSelected(state)
    }
}
