/*
 * Runs a full-screen overlay menu that opens next to a floating metrics bar. It has two tabs: a
 * toggle list of workout metrics, and a Bluetooth panel listing heart-rate and headphone devices.
 * showMenu merges the current metrics with every possible one and adds the root view to the
 * WindowManager. Once layout sizes are known, it places the settings container above or below the
 * bar, fades it in, and only then arms tap-to-dismiss. Metric toggles go to
 * ActiveWorkoutMetricsManager, whose verdicts return through onMetricsEventReceived. Device lists
 * stream from Rx observables subscribed in init, and every subscription and animation is held
 * until destroy, while dismiss stops scans and detaches click handling.
 */
package com.quamelia.evritix.util.floatingmetricsbar

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.adapter.ConnectionsClickListenerAdapter
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.adapter.connectionsAdapterItems.ConnectionsHeader
import com.quamelia.evritix.adapter.connectionsAdapterItems.NoBleDevice
import com.quamelia.evritix.adapter.itemDecoration.SimpleItemDividerDecoration
import com.quamelia.evritix.data.BarPlacementInfo
import com.quamelia.evritix.data.enums.BleHRConnectionFailedReason
import com.quamelia.evritix.data.enums.bluetooth.headphones.BleHeadphonesConnectionError
import com.quamelia.evritix.data.enums.bluetooth.headphones.BleHeadphonesConnectionFailedReason
import com.quamelia.evritix.managers.bluetooth.BleHRConnectionError
import com.quamelia.evritix.managers.bluetooth.BleHeartRateDevice
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricStateChangeEvent
import com.quamelia.evritix.metrics.MetricStateChangeEventType
import com.quamelia.evritix.ui.view.components.BleHeadphonesListView
import com.quamelia.evritix.ui.view.components.BleHeartRateDevicesListView
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.MetricsSettingsTab
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuAdapter
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter
import com.quamelia.evritix.util.AnimationRegistry
import com.quamelia.evritix.util.animateAlpha
import com.quamelia.evritix.util.handleIn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

/**
 * Owns one overlay root view inflated by the base helper; the same instance is shown and dismissed
 * repeatedly and must be torn down with destroy.
 */
class FloatingMetricsMenuToolkit(
    context: Context,
    private val activeWorkoutMetricsManager: ActiveWorkoutMetricsManager,
    private val hrDeviceWrapper: HeartRateConnectionWrapper,
    private val headphonesConnectionManager: HeadphonesConnectionManager,
    private val headphonesManager: HeadphonesManager,
) : BaseFloatingMetricsViewHelper<View>(context, ResourceIds.layout.overlay_floating_metrics_menu) {

    private val settingsContainer by id<View>(ResourceIds.id.settings_container)
    private val settingsList by id<RecyclerView>(ResourceIds.id.settings_list)
    private val bleHeartRateDevicesList by id<BleHeartRateDevicesListView>(ResourceIds.id.ble_connections_list)
    private val bleHeadphonesDevices by id<BleHeadphonesListView>(ResourceIds.id.ble_headphones_list)
    /**
     * Holds both device lists; it and settingsList are switched between VISIBLE and INVISIBLE so
     * exactly one tab's content shows at a time.
     */
    private val bleDevicesContainer by id<LinearLayout>(ResourceIds.id.ble_devices_container)

    // Tabs
    private val tabMetrics by id<MetricsSettingsTab>(ResourceIds.id.tab_metrics)
    private val tabBluetooth by id<MetricsSettingsTab>(ResourceIds.id.tab_bluetooth)

    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Guards showMenu against adding the root view twice; showMenu sets it early and the attach
     * listener keeps it in step with the window state.
     */
    private var isShowing: Boolean = false

    /**
     * Toggle changes go straight to the metrics manager; the manager's answer comes back through
     * onMetricsEventReceived, which can force a toggle back off.
     */
    private val metricsSettingsMenuAdapter: MetricsSettingsMenuAdapter =
        MetricsSettingsMenuAdapter { type, isEnabled ->
            activeWorkoutMetricsManager.onMetricStateChanged(type, enabled = isEnabled)
        }

    /**
     * The headers are list items placed first in each device list; their isVisible flag decides
     * whether the refresh helpers return anything, and scanActive reflects whether a scan is
     * running.
     */
    private val headphonesHeader: ConnectionsHeader = ConnectionsHeader.headPhoneSection(context)
    private val heartRateHeader: ConnectionsHeader = ConnectionsHeader.heartRateSection(context)

    var menuListener: MenuListener? = null
    /**
     * Receives only the device; the two-argument method of the same name below filters errors and
     * decides when to call this.
     */
    var onBluetoothConnectionFailed: (ConnectDeviceInterface) -> Unit = {}
    var onForgetClicked: (BleHeadphonesDevice) -> Unit = {}

    /**
     * Collects the init subscriptions and every click-triggered connect, disconnect and scan call;
     * nothing is released until destroy.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val animationRegistry = AnimationRegistry()

    /**
     * Vertical gap kept between the bar and the menu in every placement branch of showMenu.
     */
    private val menuMargin =
        context.resources.getDimensionPixelSize(ResourceIds.dimen.floating_metrics_menu_margin_above_bar)

    /**
     * Floor for the container height when it is clamped to the room around the bar, so the menu
     * never shrinks below a usable size.
     */
    internal val minSettingsHeight = context.resources.getDimensionPixelSize(ResourceIds.dimen.floating_metrics_menu_min_height)

    init {
        settingsList.layoutManager = LinearLayoutManager(context)
        settingsList.adapter = metricsSettingsMenuAdapter
        // The divider is added only if the drawable resolves; a null drawable leaves the list
        // without separators.
        ContextCompat.getDrawable(context, ResourceIds.drawable.metrics_menu_items_divider)?.let {
            SimpleItemDividerDecoration(it)
        }?.let { settingsList.addItemDecoration(it) }

        setupTabs()

        // Each new heart-rate device list is wrapped with the header; an empty list becomes header
        // plus a NoBleDevice placeholder, and a hidden header turns either into an empty list.
        hrDeviceWrapper.deviceListObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .map { heartRates ->
                if (heartRates.isEmpty()) {
                    // display "no heart rate devices" if no devices found
                    refreshHeartRateDevicesList(listOf(NoBleDevice()))
                } else {
                    // dislpay heart rate devices if device are present
                    refreshHeartRateDevicesList(heartRates)
                }
            }
            .subscribe(bleHeartRateDevicesList::updateDevicesList)
            .addTo(disposable)

        // Same wrapping as the heart-rate stream, but the source is subscribed on the io scheduler
        // before results hop to the main thread.
        headphonesConnectionManager.deviceListObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { headphones ->
                if (headphones.isEmpty()) {
                    // display "no headphones" if no headphones found
                    refreshHeadphonesDevicesList(listOf(NoBleDevice()))
                } else {
                    // display headphones if present
                    refreshHeadphonesDevicesList(headphones)
                }
            }
            .subscribe(bleHeadphonesDevices::updateDevices)
            .addTo(disposable)

        // Attach and detach of the root view are the authoritative show state, so isShowing resets
        // when the view leaves the window, letting showMenu run again.
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                Timber.d("onAttached = isShowing = $isShowing")
                isShowing = true
            }

            override fun onViewDetachedFromWindow(v: View) {
                Timber.d("onDetach = isShowing = $isShowing")
                isShowing = false
            }
        })
    }

    /**
     * Builds a fresh listener on each call; showMenu gives the heart-rate and headphone lists
     * separate instances, and dismiss clears both.
     */
    private fun createOnConnectionListener(): ConnectionsClickListenerAdapter =
        object : ConnectionsClickListenerAdapter() {
            override fun onBleDeviceClick(bleHeartRateDevice: BleHeartRateDevice) {
                // The connect runs on io and reports back on the main thread; errors go through
                // the filtering method, so an in-progress connection is only logged.
                hrDeviceWrapper.connect(bleHeartRateDevice)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            onBluetoothConnectionFailed(bleHeartRateDevice, it)
                        },
                        onComplete = {
                            Timber.d("HR connection completed successfully")
                        }
                    ).addTo(disposable)
            }

            // Disconnect results are ignored; only completion of the call is awaited, with the
            // disposable kept for destroy.
            override fun onBleDisconnectClick(bleHeartRateDevice: BleHeartRateDevice) {
                hrDeviceWrapper.disconnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                    .addTo(disposable)
            }

            // Forgetting is left entirely to whoever set onForgetClicked; nothing here changes the
            // list.
            override fun onBleHeadphoneForgetClick(bleHeadphonesDevice: BleHeadphonesDevice) {
                onForgetClicked.invoke(bleHeadphonesDevice)
            }

            override fun onBleHeadphonesConnectClick(bleHeadphonesDevice: BleHeadphonesDevice) {
                // Unlike the heart-rate path, no subscribeOn is applied here, so the connect call
                // starts on the thread that delivered the click.
                headphonesConnectionManager.connect(bleHeadphonesDevice)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { onBluetoothConnectionFailed(bleHeadphonesDevice, it) }
                    .subscribe()
                    .addTo(disposable)
            }

            override fun onBleHeadphonesDisconnectClick(bleHeadphonesDevice: BleHeadphonesDevice) {
                headphonesConnectionManager.disconnect()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { onBluetoothConnectionFailed(bleHeadphonesDevice, it) }
                    .subscribe()
                    .addTo(disposable)
            }

        }

    /**
     * Required metrics stay in the merged list, so updateMetricsTab still counts them, but they
     * get no toggle in the adapter.
     */
    private fun excludeRequired(list: List<MetricItemInfo>): List<MetricItemInfo> {
        return list.filter { !it.required }
    }

    /**
     * Merges current metrics with all possible metrics. distinctBy keeps the first entry per
     * metricType, so current entries win. Possible-only entries start enabled exactly when
     * required. Example: current [HR on, order 2] plus possible [HR, order 2; PACE not required,
     * order 5] gives [PACE off, HR on] after sorting by descending order.
     */
    private fun mergeMetrics(currentMetrics: List<MetricItemInfo>): List<MetricItemInfo> {
        // Start with current metrics
        val merged = currentMetrics.toMutableList()

        // Append all possible metrics; duplicates are removed below
        merged.addAll(
            activeWorkoutMetricsManager.currentPossibleMetrics.map { metric ->
                metric.copy(enabled = metric.required)
            }
        )

        // Remove duplicates (same metricType)
        return merged.distinctBy { it.metricType }
            .sortedByDescending { it.order }
    }

    /**
     * Switches the tab UI to Bluetooth, then restarts both device scans through
     * refreshBleDevicesList before notifying the listener.
     */
    private fun navigateToBluetoothTab() {
        tabMetrics.setTabSelected(false)
        tabBluetooth.setTabSelected(true)

        bleDevicesContainer.visibility = View.VISIBLE
        settingsList.visibility = View.INVISIBLE

        refreshBleDevicesList()
        menuListener?.onTabSelected(MetricsSettingsMenuPageAdapter.TabType.BLUETOOTH)
    }

    /**
     * Decides which connection errors reach the UI callback. A CONNECTION_IN_PROGRESS reason from
     * either device type is only logged. Every other reason, and any other Throwable type, is
     * logged as a warning and passed to onBluetoothConnectionFailed with the device.
     */
    internal fun onBluetoothConnectionFailed(device: ConnectDeviceInterface, error: Throwable) {
        when (error) {
            is BleHRConnectionError -> {
                when (val reason = error.reason) {
                    BleHRConnectionFailedReason.CONNECTION_IN_PROGRESS -> {
                        Timber.d("connection is in progress")
                    }

                    else -> {
                        Timber.w(error, "heart rate connect error")
                        onBluetoothConnectionFailed.invoke(device)
                    }
                }
            }

            is BleHeadphonesConnectionError -> {
                when (val reason = error.reason) {
                    BleHeadphonesConnectionFailedReason.CONNECTION_IN_PROGRESS -> {
                        Timber.d("connection is in progress")
                    }

                    else -> {
                        Timber.w(error, "heart rate connect error")
                        onBluetoothConnectionFailed.invoke(device)
                    }
                }
            }

            else -> {
                Timber.w(error, "Unexpected heart rate connect error")
                onBluetoothConnectionFailed.invoke(device)
            }
        }
    }

    /**
     * Shows both headers and marks them scanning, then resets each list to just its header before
     * starting a scan. Stale devices therefore vanish until the observables emit again. dismiss
     * undoes the scan state.
     */
    private fun refreshBleDevicesList() {
        heartRateHeader.isVisible = true
        heartRateHeader.scanActive = true
        bleHeartRateDevicesList.updateDevicesList(refreshHeartRateDevicesList(emptyList()))
        // Only subscribeOn is applied; the scan completion itself needs no main-thread work here.
        hrDeviceWrapper.startScan()
            .subscribeOn(Schedulers.io())
            .subscribe()
            .addTo(disposable)

        headphonesHeader.isVisible = true
        headphonesHeader.scanActive = true
        bleHeadphonesDevices.updateDevices(refreshHeadphonesDevicesList(emptyList()))
        headphonesConnectionManager.startScan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(disposable)
    }

    /**
     * Returns header followed by the given devices, or an empty list while the header is hidden,
     * so the section disappears entirely.
     */
    private fun refreshHeadphonesDevicesList(deviceList: List<ConnectDeviceInterface>): List<ConnectDeviceInterface> {
        val bleHeadphonesDeviceList = mutableListOf<ConnectDeviceInterface>()

        if (headphonesHeader.isVisible) {
            bleHeadphonesDeviceList.add(headphonesHeader)
            bleHeadphonesDeviceList.addAll(deviceList)
        }

        return bleHeadphonesDeviceList
    }

    /**
     * Heart-rate counterpart of the headphones helper, with the same hidden-header rule.
     */
    private fun refreshHeartRateDevicesList(deviceList: List<ConnectDeviceInterface>): List<ConnectDeviceInterface> {
        val bleHrDeviceList = mutableListOf<ConnectDeviceInterface>()
        if (heartRateHeader.isVisible) {
            bleHrDeviceList.add(heartRateHeader)
            bleHrDeviceList.addAll(deviceList)
        }

        return bleHrDeviceList
    }

    /**
     * Called when the fade-in ends. A tap on the root clears its own listener first, so repeated
     * taps cannot start a second fade-out. Then it fades to transparent and dismisses.
     */
    internal fun setDismissListener() {
        rootView.setOnClickListener { view ->
            view.setOnClickListener(null)

            view.animateAlpha(1f, 0f, ANIMATION_DURATION) {
                dismiss()
            }.handleIn(animationRegistry)
        }
    }

    /**
     * Wires both tabs once from init. The metrics title set here is unformatted; updateMetricsTab
     * later replaces it with the enabled and maximum counts.
     */
    private fun setupTabs() {
        tabMetrics.setIcon(ResourceIds.drawable.metrics_icon)
        tabMetrics.setTitle(tabMetrics.context.getString(ResourceIds.string.metrics_setting_menu_metric_title))
        tabMetrics.setOnClickListener {
            tabMetrics.setTabSelected(true)
            tabBluetooth.setTabSelected(false)

            bleDevicesContainer.visibility = View.INVISIBLE
            settingsList.visibility = View.VISIBLE

            menuListener?.onTabSelected(MetricsSettingsMenuPageAdapter.TabType.METRICS)
        }

        tabBluetooth.setIcon(ResourceIds.drawable.ic_bluetooth_icon)
        tabBluetooth.setTitle(tabBluetooth.context.getString(ResourceIds.string.metrics_setting_menu_bluetooth_title))
        tabBluetooth.setOnClickListener {
            navigateToBluetoothTab()
        }
    }

    /**
     * Reads, edits and reassigns the container's layout params; reassignment is what makes the new
     * height take effect. It assumes the container's parent is a FrameLayout.
     */
    private fun updateMenuContainerParams(updater: (FrameLayout.LayoutParams) -> Unit) {
        val params = settingsContainer.layoutParams as FrameLayout.LayoutParams
        updater(params)
        settingsContainer.layoutParams = params
    }

    /**
     * Formats the metrics tab title from the full merged list. Example: 3 enabled of maxMetrics 4
     * fills the string with 3 and 4. With activateBluetooth it switches to the Bluetooth tab
     * instead of marking Metrics active.
     */
    private fun updateMetricsTab(
        metricsList: List<MetricItemInfo>,
        activateBluetooth: Boolean = false
    ) {
        val enabledMetricsCount = metricsList.count { it.enabled }
        val maxMetrics = activeWorkoutMetricsManager.maxMetrics
        val metricsText = tabMetrics.context.getString(
            ResourceIds.string.metrics_setting_menu_metric_title,
            enabledMetricsCount,
            maxMetrics
        )
        tabMetrics.setTitle(metricsText)
        if (!activateBluetooth) {
            tabMetrics.isActivated = true
            tabBluetooth.isActivated = false
        } else {
            navigateToBluetoothTab()
        }

    }

    fun closeMenu() {
        dismiss()
    }

    /**
     * After this, the device list streams and any pending connect calls stop delivering results,
     * and running animations are dropped.
     */
    override fun destroy() {
        animationRegistry.dispose()
        disposable.dispose()
    }

    /**
     * Detaches all click handling and stops both scans, so device clicks after closing do nothing,
     * then reports closing to menuListener.
     */
    override fun dismiss() {
        super.dismiss()
        rootView.visibility = View.INVISIBLE
        rootView.setOnClickListener(null)
        bleHeadphonesDevices.connectListener = null
        bleHeartRateDevicesList.connectListener = null

        hrDeviceWrapper.stopScan()
        headphonesConnectionManager.stopScan()

        heartRateHeader.scanActive = false
        headphonesHeader.scanActive = false

        menuListener?.onMenuClosed()
    }

    /**
     * Only two event states change the UI. IMPOSSIBLE_TO_ENABLE flashes an error on the metrics
     * tab and flips the toggle back off. DISABLED just turns the toggle off. Other states are
     * ignored.
     */
    fun onMetricsEventReceived(event: MetricStateChangeEvent) {

        if (event.state == MetricStateChangeEventType.IMPOSSIBLE_TO_ENABLE) {
            tabMetrics.animateError()

            // Force update item to restore toggle state
            metricsSettingsMenuAdapter.setItemState(
                metricType = event.metricType,
                enabled = false
            )
        } else if (event.state == MetricStateChangeEventType.DISABLED) {
            metricsSettingsMenuAdapter.setItemState(
                metricType = event.metricType,
                enabled = false
            )
        }
    }

    /**
     * Opens the menu for the given bar position. Sizes are only valid after layout, so placement
     * runs right away when the root has a finished layout. Otherwise it waits for the root's next
     * layout change.
     */
    fun showMenu(
        currentMetrics: List<MetricItemInfo>,
        barPlacementInfo: BarPlacementInfo,
        activateBluetooth: Boolean = false
    ) {
        if (isShowing) return
        // Set before the view is attached so a second call arriving before attachment still
        // returns early.
        isShowing = true


        val params = createDefaultLayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        // The merged list is computed once and used both for the adapter and for the tab title
        // count.
        val actualMetricsList = mergeMetrics(currentMetrics)

        windowManager.addView(rootView, params)

        metricsSettingsMenuAdapter.submitList(excludeRequired(actualMetricsList))

        // Resetting the container to WRAP_CONTENT lets it measure to its content, so the placement
        // below starts from the natural height rather than a height clamped on a previous showing.
        updateMenuContainerParams {
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            settingsList.requestLayout()
        }
        rootView.requestLayout()

        if (rootView.isLaidOut && !rootView.isLayoutRequested) {

            rootView.visibility = View.VISIBLE

            // Right-aligns the menu with the bar's right edge minus the end margin, never past the
            // left edge. Example: bar x 200, width 600, container 500, margin 16 gives 284.
            val settingsMenuLayoutStartX =
                max(
                    0,
                    barPlacementInfo.x + barPlacementInfo.width - settingsContainer.width - rootView.context.resources.getDimensionPixelSize(
                        ResourceIds.dimen.floating_metrics_menu_end_margin
                    )
                )

            val settingContainerHeight = settingsContainer.height
            val screenHeight = getScreenAvailableArea(windowManager).height()

            // Clamps the bar so it lies fully on screen, in case the reported y would put its
            // bottom below the available area.
            val barY = min(screenHeight - barPlacementInfo.height, barPlacementInfo.y)
            val maxSettingsHeight: Int
            val settingsMenuLayoutY: Int

            val roomAbove = barY - menuMargin
            val roomBelow = screenHeight - barY - barPlacementInfo.height
            // Picks a placement. If the margin alone exceeds the room above, the menu goes below
            // the bar at its natural height. If it is too tall for the room above, it goes on the
            // roomier side. Otherwise it sits directly above the bar.
            if (roomAbove < 0) {
                settingsMenuLayoutY = barPlacementInfo.height + menuMargin
                maxSettingsHeight = settingContainerHeight
                updateMenuContainerParams { it.height = maxSettingsHeight }
            } else if (settingContainerHeight > roomAbove) {
                // Example: screen 2000, bar y 100, height 100, margin 20, container 600, min 300
                // gives roomAbove 80 and roomBelow 1800. The menu goes below at y 220 with height
                // 600.
                if (roomAbove < roomBelow) {
                    maxSettingsHeight = max(min(roomBelow, settingContainerHeight), minSettingsHeight)
                    settingsMenuLayoutY = barY + barPlacementInfo.height + menuMargin
                    updateMenuContainerParams { it.height = maxSettingsHeight }

                } else {
                    // Placed at the top and squeezed into the room above, but never below
                    // minSettingsHeight, so it may overlap the bar when room is very small.
                    maxSettingsHeight = max(roomAbove, minSettingsHeight)
                    settingsMenuLayoutY = 0
                    updateMenuContainerParams { it.height = maxSettingsHeight }

                }
            } else {
                // Example: screen 2000, bar y 1800, height 100, margin 20, container 600 gives
                // height 600 at y 2000 minus 1900, that is 1800 minus 620, so 1180.
                maxSettingsHeight = max(settingContainerHeight, minSettingsHeight)
                settingsMenuLayoutY = barY - maxSettingsHeight - menuMargin
                updateMenuContainerParams { it.height = maxSettingsHeight }
            }


            // Translation moves the container without another layout pass; only the height change
            // above needs relayout.
            settingsContainer.translationX = settingsMenuLayoutStartX.toFloat()
            settingsContainer.translationY = settingsMenuLayoutY.toFloat()



            // Fades in only once the list has its new height, so the menu never flashes at a stale
            // size; the dismiss listener is armed only at the end of the fade.
            settingsList.requestLayout()
            if (settingsList.isLaidOut && !settingsList.isLayoutRequested) {
                rootView.animateAlpha(0f, 1f, ANIMATION_DURATION, onEnd = ::setDismissListener).handleIn(animationRegistry)
            } else {
                settingsList.doOnLayout {
                    rootView.animateAlpha(0f, 1f, ANIMATION_DURATION, onEnd = ::setDismissListener).handleIn(animationRegistry)
                }
            }

            // Running the metrics tab click resets tab selection and visibility; updateMetricsTab
            // then fixes the title and optionally moves to Bluetooth, so this order matters.
            tabMetrics.performClick()
            updateMetricsTab(actualMetricsList, activateBluetooth)
            // The headphones list becomes visible and clickable only when headphones are
            // available; the heart-rate list is always wired.
            if(headphonesManager.isHeadphonesAvailable()) {
                bleHeadphonesDevices.connectListener = createOnConnectionListener()
                bleHeadphonesDevices.visibility = View.VISIBLE
            }
            bleHeartRateDevicesList.connectListener = createOnConnectionListener()
        } else {
            // Same placement as the branch above, run once on the root's next layout change when
            // sizes were not ready.
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed first so later layout changes, including the height updates below,
                    // do not rerun the placement.
                    v.removeOnLayoutChangeListener(this)

                    rootView.visibility = View.VISIBLE

                    val settingsMenuLayoutStartX =
                        max(
                            0,
                            barPlacementInfo.x + barPlacementInfo.width - settingsContainer.width - v.context.resources.getDimensionPixelSize(
                                ResourceIds.dimen.floating_metrics_menu_end_margin
                            )
                        )

                    val settingContainerHeight = settingsContainer.height
                    val screenHeight = getScreenAvailableArea(windowManager).height()

                    val barY = min(screenHeight - barPlacementInfo.height, barPlacementInfo.y)
                    val maxSettingsHeight: Int
                    val settingsMenuLayoutY: Int

                    val roomAbove = barY - menuMargin
                    val roomBelow = screenHeight - barY - barPlacementInfo.height
                    if (roomAbove < 0) {
                        settingsMenuLayoutY = barPlacementInfo.height + menuMargin
                        maxSettingsHeight = settingContainerHeight
                        updateMenuContainerParams { it.height = maxSettingsHeight }
                    } else if (settingContainerHeight > roomAbove) {
                        if (roomAbove < roomBelow) {
                            maxSettingsHeight =
                                max(min(roomBelow, settingContainerHeight), minSettingsHeight)
                            settingsMenuLayoutY = barY + barPlacementInfo.height + menuMargin
                            updateMenuContainerParams { it.height = maxSettingsHeight }

                        } else {
                            maxSettingsHeight = max(roomAbove, minSettingsHeight)
                            settingsMenuLayoutY = 0
                            updateMenuContainerParams { it.height = maxSettingsHeight }

                        }
                    } else {
                        maxSettingsHeight = max(settingContainerHeight, minSettingsHeight)
                        settingsMenuLayoutY = barY - maxSettingsHeight - menuMargin
                        updateMenuContainerParams { it.height = maxSettingsHeight }
                    }


                    settingsContainer.translationX = settingsMenuLayoutStartX.toFloat()
                    settingsContainer.translationY = settingsMenuLayoutY.toFloat()


                    settingsList.requestLayout()
                    if (settingsList.isLaidOut && !settingsList.isLayoutRequested) {
                        rootView.animateAlpha(0f, 1f, ANIMATION_DURATION, onEnd = ::setDismissListener).handleIn(animationRegistry)
                    } else {
                        settingsList.doOnLayout {
                            rootView.animateAlpha(0f, 1f, ANIMATION_DURATION, onEnd = ::setDismissListener).handleIn(animationRegistry)
                        }
                    }

                    tabMetrics.performClick()
                    updateMetricsTab(actualMetricsList, activateBluetooth)
                    if(headphonesManager.isHeadphonesAvailable()) {
                        bleHeadphonesDevices.connectListener = createOnConnectionListener()
                        bleHeadphonesDevices.visibility = View.VISIBLE
                    }
                    bleHeartRateDevicesList.connectListener = createOnConnectionListener()
                }
            })
        }
    }

    /**
     * Refreshes an already open menu with new metrics, using the same merge and required-filter
     * rules as showMenu. It leaves Bluetooth tab state alone because activateBluetooth defaults to
     * false.
     */
    fun updateMetricsList(newList: List<MetricItemInfo>) {
        val list = mergeMetrics(newList)
        metricsSettingsMenuAdapter.submitList(excludeRequired(list))
        updateMetricsTab(list)
    }

    companion object {
        /**
         * Used for both the fade-in after placement and the fade-out before dismissing.
         */
        private const val ANIMATION_DURATION = 200L
    }

    /**
     * Implemented by the owner of the menu; onTabSelected fires on every tab switch, including the
     * automatic ones during showMenu.
     */
    interface MenuListener {
        fun onMenuClosed()
        fun onTabSelected(tab: MetricsSettingsMenuPageAdapter.TabType)
    }
}
