/*
 * Shows a floating popup that lists volume sliders for audio channels and places it next to the
 * volume button of a floating bar. The first show() after creation or dismissal builds the
 * RecyclerView adapter, hooks up the close button and registers a system-settings observer whose
 * volume events refresh the master row on the main thread. Slider callbacks go through the
 * interaction listener to AudioPlaybackManager and record that the bar was used to change volume.
 * dismiss() removes the observer and adapter so the next show() rebuilds them. onInit turns duck
 * mode off and destroy turns it back on.
 */
package com.quamelia.evritix.util.floatingmetricsbar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.SettingsContentObserver
import com.quamelia.evritix.data.VolumeData
import com.quamelia.evritix.data.VolumePlacementInfo
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.ui.view.fragments.FloatingBarVolumeRecyclerViewAdapter
import com.quamelia.evritix.ui.view.fragments.RightDrawerVolumeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class FloatingMetricsVolumeToolkit(
  private val context: Context,
  private val audioPlaybackManager: AudioPlaybackManager,
  private val volumeMixManager: VolumeMixManager,
  private val settingsManager: SettingsManager,
) : BaseFloatingMetricsViewHelper<View>(context, R.layout.overlay_volume_list) {

  /**
   * Holds the volume-changed subscription. Cleanup calls clear(), so the container can take new
   * subscriptions, while destroy calls dispose(), after which RxJava disposes anything added to it
   * straight away.
   */
  private val disposable = CompositeDisposable()

  /**
   * Non-null only from configureAudioStateChangedObserver until the next cleanup, so onInit finds
   * a volume to apply only while the popup's observer is registered.
   */
  private var observerSystemVolumeSettings: SettingsContentObserver? = null

  private val volumeListener = createVolumeInteractionListener()

  var volumeDialogListener: VolumeDialogListener? = null

  private val volumePanel: View by id(R.id.floating_metrics_bar_volume_include)
  private val volumeList: RecyclerView by id(R.id.overlay_volume_recycler_view)
  private val volumePopupBottomArrow: View by id(R.id.overlay_volume_bottom_arrow)
  private val volumePopupTopArrow: View by id(R.id.overlay_volume_top_arrow)
  private val closeButton: View by id(R.id.overlay_volume_top_close_button)

  private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

  /**
   * Clears subscriptions before unregistering and nulls the field afterwards, so a second call
   * finds nothing left to undo.
   */
  private fun cleanupAudioStateChangedObserver() {
    disposable.clear()

    observerSystemVolumeSettings?.let {
      context.contentResolver.unregisterContentObserver(it)
      observerSystemVolumeSettings = null
    }
  }

  private fun cleanupVolumePopup() {
    cleanupAudioStateChangedObserver()

    // A null adapter is the signal show() checks to rebuild adapter, close handler and observer on
    // the next display.
    volumeList.adapter = null
  }

  private fun configureAudioStateChangedObserver() {
    // Cleaning up first keeps a repeat call from leaving an earlier observer registered alongside
    // the new one.
    cleanupAudioStateChangedObserver()

    val observer = SettingsContentObserver(context, Handler(Looper.getMainLooper()))
      .also { observerSystemVolumeSettings = it }

    observer
      .volumeChanged
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        // Any volume change reported by system settings is stored with the same mark the slider
        // callback saves, then only the master row is refreshed.
        settingsManager.deviceSettings.saveVolumeChangedUsingFloatingMetricsBar()
        updateMasterVolumeDisplay()
      }
      .subscribe()
      .addTo(disposable)

    // Passing true also delivers changes to descendant URIs under Settings.System, where the
    // per-setting entries live.
    context.contentResolver.registerContentObserver(
      Settings.System.CONTENT_URI,
      true,
      observer,
    )
  }

  private fun createVolumeAdapter() {
    volumeList.adapter = FloatingBarVolumeRecyclerViewAdapter(
      volumeMixManager.floatingVolumeList,
      volumeListener,
    )

    closeButton.onClick { dismiss() }

    configureAudioStateChangedObserver()
  }

  /**
   * Bridges the adapter's slider events to AudioPlaybackManager. Callbacks that receive a null
   * VolumeData do nothing.
   */
  private fun createVolumeInteractionListener() = object : RightDrawerVolumeAdapter.OnVolumeInteractionListener {

    override fun getVolumeLevel(audioChannel: AudioChannel): Float {
      return audioPlaybackManager.getVolume(audioChannel)
    }

    override fun onPlaySampleSound(volumeData: VolumeData?) {
      volumeData?.let {
        audioPlaybackManager.playSampleSound(it.audioChannel)
      }
    }

    override fun onVolumeChanged(volumeData: VolumeData?, level: Float) {
      volumeData?.let {
        settingsManager.deviceSettings.saveVolumeChangedUsingFloatingMetricsBar()
        audioPlaybackManager.setVolume(it.audioChannel, level)
      }
    }
  }

  /**
   * The as? cast turns this into a no-op once cleanupVolumePopup has removed the adapter.
   */
  private fun updateMasterVolumeDisplay() {
    (volumeList.adapter as? FloatingBarVolumeRecyclerViewAdapter)?.notifyMasterVolume()
  }

  /**
   * The updated params are assigned back to the panel because changing their fields alone does not
   * trigger a relayout. The cast assumes the panel sits in a FrameLayout.
   */
  private fun updateVolumePanelParams(updater: (FrameLayout.LayoutParams) -> Unit) {
    (volumePanel.layoutParams as FrameLayout.LayoutParams).also(updater).also(volumePanel::setLayoutParams)
  }

  override fun destroy() {
    disposable.dispose()
    audioPlaybackManager.enableDuckMode()
  }

  override fun dismiss() {
    // Hides through the base class first, then notifies the listener, then releases the observer
    // and adapter.
    super.dismiss()
    volumeDialogListener?.onHideVolumeDialog()
    cleanupVolumePopup()
  }

  fun onInit() {
    // Pushes the observer's current master volume into playback only when an observer exists, then
    // disables duck mode.
    observerSystemVolumeSettings?.volume?.let { currentMasterVolume ->
      audioPlaybackManager.setVolume(AudioChannel.MASTER, currentMasterVolume)
    }
    audioPlaybackManager.disableDuckMode()
  }

  /**
   * Resets to the above-the-bar look (bottom arrow, wrap-content height) before measuring. If the
   * root is already laid out, placement is computed now; otherwise it runs once after the next
   * layout pass.
   */
  fun show(volumePlacementInfo: VolumePlacementInfo) {
    show()

    volumePopupTopArrow.hide()
    volumePopupBottomArrow.show()
    updateVolumePanelParams { it.height = FrameLayout.LayoutParams.WRAP_CONTENT }
    rootView.requestLayout()

    val view = rootView

    // Places the popup above the bar when it fits there, otherwise below the bar or clipped to the space above it.
    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
      val popupHeight = volumePanel.height
      val popupWidth = volumePanel.width

      val screenAvailableSpace = getScreenAvailableArea(windowManager).height()
      val barHeight = volumePlacementInfo.barPlacementInfo.height
      // Example: screen height 2000, bar height 100, bar y 600 gives top 600 and bottom 1300. A
      // 400 px popup fits above at y 200. An 800 px popup goes below at y 700 with height 800.
      // With bar y 1500 and popup 1600, top 1500 beats bottom 400, so the popup is clipped to 1500
      // at y 0.
      val virtualScreenAvailableSpaceTop = kotlin.math.min(
        screenAvailableSpace - barHeight,
        volumePlacementInfo.barPlacementInfo.y,
      )
      val virtualScreenAvailableSpaceBottom = screenAvailableSpace - virtualScreenAvailableSpaceTop - barHeight
      val desiredLocationX = volumePlacementInfo.volumeButtonRect.centerX() - popupWidth / 2f
      val desiredLocationY: Int

      // Top space is negative when the bar's y, or the height left after the bar, is negative. The
      // popup then sits below the bar at its measured height.
      if (virtualScreenAvailableSpaceTop < 0) {
        volumePopupTopArrow.show()
        volumePopupBottomArrow.hide()

        updateVolumePanelParams {
          it.height = popupHeight
        }
        desiredLocationY = barHeight
      } else if (popupHeight < virtualScreenAvailableSpaceTop) {
        updateVolumePanelParams {
          it.height = FrameLayout.LayoutParams.WRAP_CONTENT
        }

        desiredLocationY = virtualScreenAvailableSpaceTop - popupHeight
      } else if (virtualScreenAvailableSpaceTop < virtualScreenAvailableSpaceBottom) {
        volumePopupTopArrow.show()
        volumePopupBottomArrow.hide()

        updateVolumePanelParams {
          it.height = kotlin.math.min(virtualScreenAvailableSpaceBottom, popupHeight)
        }

        desiredLocationY = virtualScreenAvailableSpaceTop + barHeight
      } else {
        updateVolumePanelParams {
          it.height = virtualScreenAvailableSpaceTop
        }

        desiredLocationY = 0
      }

      // Horizontal position centres the popup on the volume button and is not clamped to the
      // screen edges.
      volumePanel.translationX = desiredLocationX
      volumePanel.translationY = desiredLocationY.toFloat()

      volumePanel.requestLayout()
    } else {
      // Runs the same four-way placement as the immediate branch, but with sizes measured after
      // layout.
      view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          // Removing itself first means the placement runs once per show call, even though its own
          // requestLayout causes another layout pass.
          v.removeOnLayoutChangeListener(this)

          val popupHeight = volumePanel.height
          val popupWidth = volumePanel.width

          val screenAvailableSpace = getScreenAvailableArea(windowManager).height()
          val barHeight = volumePlacementInfo.barPlacementInfo.height
          val virtualScreenAvailableSpaceTop = kotlin.math.min(
            screenAvailableSpace - barHeight,
            volumePlacementInfo.barPlacementInfo.y,
          )
          val virtualScreenAvailableSpaceBottom = screenAvailableSpace - virtualScreenAvailableSpaceTop - barHeight
          val desiredLocationX = volumePlacementInfo.volumeButtonRect.centerX() - popupWidth / 2f
          val desiredLocationY: Int

          if (virtualScreenAvailableSpaceTop < 0) {
            volumePopupTopArrow.show()
            volumePopupBottomArrow.hide()

            updateVolumePanelParams {
              it.height = popupHeight
            }
            desiredLocationY = barHeight
          } else if (popupHeight < virtualScreenAvailableSpaceTop) {
            updateVolumePanelParams {
              it.height = FrameLayout.LayoutParams.WRAP_CONTENT
            }

            desiredLocationY = virtualScreenAvailableSpaceTop - popupHeight
          } else if (virtualScreenAvailableSpaceTop < virtualScreenAvailableSpaceBottom) {
            volumePopupTopArrow.show()
            volumePopupBottomArrow.hide()

            updateVolumePanelParams {
              it.height = kotlin.math.min(virtualScreenAvailableSpaceBottom, popupHeight)
            }

            desiredLocationY = virtualScreenAvailableSpaceTop + barHeight
          } else {
            updateVolumePanelParams {
              it.height = virtualScreenAvailableSpaceTop
            }

            desiredLocationY = 0
          }

          volumePanel.translationX = desiredLocationX
          volumePanel.translationY = desiredLocationY.toFloat()

          volumePanel.requestLayout()
        }
      })
    }
  }

  override fun show() {
    // Builds the adapter only when none is set, so repeated show() calls without a dismiss keep
    // one observer and one adapter.
    if (volumeList.adapter == null) {
      createVolumeAdapter()
    }

    super.show()

    // Notifies the listener after the base class has shown the view. onHideVolumeDialog is the
    // matching call from dismiss.
    volumeDialogListener?.onShowVolumeDialog()
  }

  interface VolumeDialogListener {
    fun onHideVolumeDialog()

    fun onShowVolumeDialog()
  }
}
