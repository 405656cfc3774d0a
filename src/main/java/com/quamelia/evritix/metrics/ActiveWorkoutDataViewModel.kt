/*
 * Turns workout engine ticks and equipment stream samples into LiveData values that the metric
 * views observe through the provider interfaces this class implements. handleEngineData feeds the
 * timing, heart rate and zone values. handleStreamData feeds calories, distance, speed, incline,
 * pace and burn rate, converting miles to kilometres when the session uses metric units. Assigning
 * content or a video duration resets or recomputes time remaining and chart duration.
 * observeActionUser subscribes only once setProductId has marked an SBC treadmill, and every Rx
 * subscription sits in one CompositeDisposable that onCleared clears.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.metrics.interactors.MetricMessageSpeedInclineInteractor
import com.quamelia.evritix.metrics.model.MetricMessage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.activeworkout.model.WorkoutScreenContext
import com.quamelia.evritix.ui.view.metrics.CenterLeanData
import com.quamelia.evritix.ui.view.metrics.DisplayTargetDataDouble
import com.quamelia.evritix.ui.view.metrics.LeanData
import com.quamelia.evritix.ui.view.metrics.TargetDataDouble
import com.quamelia.evritix.ui.view.metrics.WorkoutData
import com.quamelia.evritix.ui.view.metrics.burn_rate.BurnRateIntervalData
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.viewmodel.BurnRateIndicatorViewModel
import com.quamelia.evritix.viewmodel.TachometerViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DynamicChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.EmptyInWorkoutChartViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class ActiveWorkoutDataViewModel(
  private val sessionStore: SessionStore, private val metricMessageInteractor: MetricMessageSpeedInclineInteractor
) : ViewModel(), CaloriesMetricParamsProvider, DistanceMetricParamsProvider, ZoneTimerMetricParamsProvider,
    CadenceMetricParamsProvider, InclineMetricParamsProvider, LeanMetricParamsProvider,
    BurnRateCalMinMetricParamsProvider, SpeedMetricParamsProvider, ResistanceMetricParamsProvider,
    HeartRateMetricParamsProvider, WorkoutMetricParamsProvider, TimeTotalMetricParamsProvider,
    TimeRemainingMetricParamsProvider, BurnRateMetricParamsProvider, PaceMetricParamProvider,
    WattsMetricParamsProvider {

  /**
   * The setter passes the content to the chart first, seeds time remaining and chart duration, and
   * then wipes every metric through clearData. clearData assigns values directly, so this setter
   * must be called on the main thread.
   */
  var content: JrnyContentData?
    get() = _content
    set(value) {
      chartViewModel.jrnyContentData = value
      // The chart duration is null for video workouts and also for null content, because a null
      // safe call is not equal to false. For example, a non-video workout of 1800 seconds posts
      // 1800.
      _chartDurationValue.postValue(if (value?.isVideoWorkout == false) value.durationInSeconds else null)

      _content = value
      _timeRemaining.postValueIfChanged(value?.durationInSeconds ?: 0)
      clearData()
      // Drops any earlier video's duration so that time remaining falls back to the new content's
      // duration.
      setVideoDuration(null)
    }
  val videoDuration: Int?
    get() = _videoDuration
  private var _videoDuration: Int? = null
  private var _content: JrnyContentData? = null
  var screenContext: WorkoutScreenContext? = null
  override var defaultTachVersion: TachometerVersion? = null

  private val _calories: MutableLiveData<Double> = MutableLiveData(0.0)
  override val calories: LiveData<Double> = _calories

  private val _smoothedBurnRate: MutableLiveData<Float> = MutableLiveData(0f)
  override val burnRate: LiveData<Float> = _smoothedBurnRate

  private val _burnRateIntervalData = MutableLiveData<BurnRateIntervalData>()
  override val burnRareIntervalData: LiveData<BurnRateIntervalData> = _burnRateIntervalData

  private val _zoneTime = MutableLiveData("")
  override val zoneTime: LiveData<String> = _zoneTime

  private val _zoneColor = MutableLiveData(R.color.white)
  override val zoneColor: LiveData<Int> = _zoneColor

  private val inclineTargetDataDouble = TargetDataDouble()
  private val _displayIncline = MutableLiveData<DisplayTargetDataDouble>()
  override val displayIncline: LiveData<DisplayTargetDataDouble> = _displayIncline

  private val _burnRateCalMin = MutableLiveData(0.0)
  override val burnRateCalMin: LiveData<Double> = _burnRateCalMin

  private val _distance = MutableLiveData(0.0)
  override val distance: LiveData<Double> = _distance

  private val _resistance = MutableLiveData(0)
  override fun getResistance(): LiveData<Int> = _resistance

  private val _toggleAutoResistance = MutableLiveData<Boolean>()
  override fun getToggleAutoResistance(): LiveData<Boolean> = _toggleAutoResistance

  private val _rpm = MutableLiveData(0.0)
  override val rpm: LiveData<Double> = _rpm

  private val _leanData = MutableLiveData<LeanData>(CenterLeanData(false, false))
  override val leanData: LiveData<LeanData> = _leanData

  private val speedTargetDataDouble = TargetDataDouble()
  private val _displaySpeed = MutableLiveData<DisplayTargetDataDouble>()
  override fun getDisplaySpeed(): LiveData<DisplayTargetDataDouble> = _displaySpeed

  private val _heartRate = MutableLiveData(0)
  override val heartRate: LiveData<Int> = _heartRate

  private val _timeTotal = MutableLiveData<Int>()
  override fun getTimeTotal(): LiveData<Int> = _timeTotal

  private val _timeRemaining = MutableLiveData(0)
  override fun getTimeRemaining(): LiveData<Int> = _timeRemaining

  private val burnRateIndicatorVM = BurnRateIndicatorViewModel()

  private val _workoutData: MutableLiveData<WorkoutData> = MutableLiveData()
  override fun getWorkoutData(): LiveData<WorkoutData> = _workoutData

  private val _watts: MutableLiveData<Double> = MutableLiveData()
  override val watts: LiveData<Double>
    get() = _watts

  /**
   * Holds a placeholder chart until setChartViewModel supplies a real one.
   */
  private var chartViewModel: DynamicChartViewModel = EmptyInWorkoutChartViewModel()

  override fun getChartViewModel(): DynamicChartViewModel = chartViewModel

  override fun setChartViewModel(chartViewModel: DynamicChartViewModel) {
    // The incoming chart gets the current content before it is stored, so content assigned earlier
    // is not lost.
    chartViewModel.jrnyContentData = _content
    this.chartViewModel = chartViewModel
  }

  private val _pace = MutableLiveData(0.0)
  override fun getPace(): LiveData<Double> = _pace

  private val compositeDisposable = CompositeDisposable()
  /**
   * Wraps each message in an Event so a view that observes again does not show a message it
   * already handled.
   */
  private var _eventShowMessage = MutableLiveData<Event<MetricMessage>>()
  val eventShowMessage: LiveData<Event<MetricMessage>> = _eventShowMessage

  private val _chartDurationValue = MutableLiveData<Int>()
  override fun getChartDurationValue(): LiveData<Int> = _chartDurationValue

  /**
   * Called per engine tick. The interval flag limits how often burn rate interval data is rebuilt
   * from the tachometer.
   */
  fun handleEngineData(
      engineData: WorkoutEngineData, tachometerViewModel: TachometerViewModel, isNeedUpdateInterval: Boolean
  ) {

    _heartRate.postValueIfChanged(engineData.heartRate.toInt())
    _zoneTime.postValueIfChanged(tachometerViewModel.displayTime)
    _zoneColor.postValueIfChanged(tachometerViewModel.getIntervalTextColor(tachometerViewModel.isEtw))
    // Uses a plain post, so every tick emits, and time remaining is computed from the engine's own
    // elapsed time rather than this value.
    _timeTotal.postValue(engineData.elapsedWorkoutTime)
    // Clamped at zero. For example, a duration of 1800 with 600 elapsed gives 1200, and with 1850
    // elapsed gives 0. The video duration overrides the content duration when it is set.
    _timeRemaining.postValueIfChanged((getRealWorkoutDuration() - engineData.elapsedWorkoutTime).coerceAtLeast(0))
    if (isNeedUpdateInterval) {
      _burnRateIntervalData.postValue(BurnRateIntervalData.from(tachometerViewModel))
    }

    _workoutData.postValue(
        WorkoutData(
            tachometerViewModel.burnRate.toDouble(), engineData.elapsedWorkoutTime.toDouble(),
            tachometerViewModel.distance.toDouble()
        )
    )
  }

  /**
   * Does nothing unless setProductId ran first with an SBC treadmill. Work runs on the io
   * scheduler and results arrive on the main thread, so a direct value assignment is valid here.
   */
  fun observeActionUser() {
    if (productId?.isSbcTreadmill == true) {
      compositeDisposable.add(
          metricMessageInteractor.observeMetricMessage().subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread()).doOnNext {
                _eventShowMessage.value = Event(it)
              }.subscribe()
      )
    }
  }

  fun handleLeanData(leanData: LeanData) {
    _leanData.postValueIfChanged(leanData)
  }

  /**
   * Stream distance and speeds come in miles and mph and are converted only for display. The
   * interactor always receives the raw values.
   */
  fun handleStreamData(workoutStreamData: WorkoutStreamData) {
    val distance = convertDistanceToUserSelectedSystem(workoutStreamData.distance)
    _calories.postValueIfChanged(workoutStreamData.calories)
    _resistance.postValueIfChanged(workoutStreamData.resistanceLevel)
    _rpm.postValueIfChanged(workoutStreamData.rpm)
    _distance.postValueIfChanged(distance)
    _watts.postValueIfChanged(workoutStreamData.power)

    // The interactor receives the display incline truncated to an integer. For example, 2.7
    // becomes 2.
    inclineTargetDataDouble.updateDisplayData(workoutStreamData.incline, workoutStreamData.targetIncline).also {
      _displayIncline.postValueIfChanged(it)
      metricMessageInteractor.setDisplayIncline(it.displayDouble.toInt())
    }

    // The interactor gets the unconverted mph value before any metric conversion.
    val speed = workoutStreamData.actualSpeedMPH.also { metricMessageInteractor.setDisplaySpeed(it) }.let {
      if (isMetric()) ConversionUtil.milesToKilometers(it) else it
    }
    val convertedTargetSpeed =
      if (isMetric()) ConversionUtil.milesToKilometers(workoutStreamData.targetSpeedMPH) else workoutStreamData.targetSpeedMPH
    _displaySpeed.postValueIfChanged(speedTargetDataDouble.updateDisplayData(speed, convertedTargetSpeed))
    // Pace is seconds per distance unit. 6 mph gives 3600 / 6 = 600 seconds per mile. In metric
    // units it is about 3600 / 9.656 ≈ 372.8 seconds per kilometre. Checking for zero speed avoids
    // dividing by zero.
    val pace = if (workoutStreamData.actualSpeedMPH == 0.0) 0.0 else SECONDS_PER_HOUR / speed
    _pace.postValueIfChanged(pace)
    _burnRateCalMin.postValueIfChanged(workoutStreamData.burnRate)

    // Feeds the smoother. The smoothed result comes back through the subscription made in init.
    burnRateIndicatorVM.addBurnRateDataPoint(workoutStreamData.burnRate)
  }

  /**
   * Read on every call, so a change of units takes effect on the next stream sample.
   */
  override fun isMetric(): Boolean = sessionStore.isUsingMetricsUnits

  /**
   * Disposes the burn rate subscription and any message subscription before the ViewModel goes
   * away.
   */
  override fun onCleared() {
    compositeDisposable.clear()
    super.onCleared()
  }

  fun onToggleAutoResistance(enabled: Boolean) {
    _toggleAutoResistance.postValue(enabled)
  }

  /**
   * Posts null so that observers see no pending auto resistance toggle.
   */
  fun resetAutoResistance() {
    _toggleAutoResistance.postValue(null)
  }

  private fun convertDistanceToUserSelectedSystem(distance: Double): Double {
    return if (isMetric())
      ConversionUtil.milesToKilometers(distance)
    else
      distance
  }

  // The video's own duration, when known, takes precedence over the content's duration
  private fun getRealWorkoutDuration(): Int = videoDuration ?: _content?.durationInSeconds ?: 0

  /**
   * Recomputes time remaining from the current total. For example, a video of 1200 seconds with
   * 300 elapsed gives 900. Chart duration changes only for a non-null value.
   */
  fun setVideoDuration(value: Int?) {
    _videoDuration = value

    _timeRemaining.postValueIfChanged(getRealWorkoutDuration() - (_timeTotal.value ?: 0))
    value?.let { _chartDurationValue.postValue(it) }
  }

  fun setProductId(productId: ProductId) {
    this.productId = productId
  }

  private var productId: ProductId? = null

  /**
   * Uses direct value assignment, so it must run on the main thread. It resets every metric to its
   * idle value and empties the burn rate smoother's data points.
   */
  fun clearData() {
    _timeTotal.value = 0
    _workoutData.value = null
    _calories.value = 0.0
    _rpm.value = 0.0
    _smoothedBurnRate.value = 0f
    _zoneTime.value = ""
    _zoneColor.value = R.color.white
    _burnRateCalMin.value = 0.0
    _burnRateIntervalData.value = BurnRateIntervalData.empty()
    _distance.value = 0.0
    _resistance.value = 0
    _heartRate.value = 0
    _timeRemaining.value = 0
    _watts.value = 0.0
    _displayIncline.value = DisplayTargetDataDouble(0.0, false)
    _displaySpeed.value = DisplayTargetDataDouble(0.0, false)
    // Consumes any pending message so that it is not shown after the reset.
    _eventShowMessage.value?.forceGetContent()

    burnRateIndicatorVM.clear()
  }

  fun setTachometerVersion(defaultTachVersion: TachometerVersion?) {
    this.defaultTachVersion = defaultTachVersion
  }

  companion object {
    /**
     * Holds 3600 as a Long. Dividing it by a Double speed produces a Double pace.
     */
    private val SECONDS_PER_HOUR = TimeUnit.HOURS.toSeconds(1)
  }

  /**
   * Observes the smoother on the io scheduler, so values must be posted rather than assigned. The
   * disposable joins the shared composite that onCleared clears.
   */
  init {
    burnRateIndicatorVM.burnRateObservable.observeOn(io.reactivex.schedulers.Schedulers.io()).doOnNext {
      _smoothedBurnRate.postValueIfChanged(it)
    }.subscribe().addTo(compositeDisposable)
  }
}
