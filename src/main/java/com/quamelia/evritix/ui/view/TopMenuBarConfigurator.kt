/*
 * Controls the top menu bar's music, sound and Bluetooth items of a BaseActivity. attach stores
 * the activity and looks up the item views by id, and detach drops the activity and every view
 * reference. The configure methods then toggle visibility, icon and alpha; most act through
 * nullable view fields and do nothing before attach, but configureSoundItem reads the activity
 * directly and needs attach first.
 */
package com.quamelia.evritix.ui.view

import android.view.View
import android.widget.ImageView

import com.quamelia.evritix.R
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.view.activity.BaseActivity

import timber.log.Timber

class TopMenuBarConfigurator {
    private var _baseActivity: BaseActivity? = null
    /**
     * Throws IllegalStateException when read before attach or after detach.
     */
    private val baseActivity: BaseActivity
        get() = checkNotNull(_baseActivity)

    var musicItem: View? = null
        private set
    var soundIcon: ImageView? = null
        private set
    var soundItem: View? = null
        private set
    var bluetoothItem: View? = null
        private set

    private fun initViews() {
        with(baseActivity) {
            musicItem = findViewById(R.id.music_container)
            soundItem = findViewById(R.id.volume_container)
            soundIcon = findViewById(R.id.top_bar_volume_icon)
            bluetoothItem = findViewById(R.id.bluetooth_container)
        }
    }

    /**
     * A null activity is only logged, leaving any earlier activity and views in place.
     */
    fun attach(baseActivity: BaseActivity?) {
        if (baseActivity == null) {
            Timber.d("Provide not null baseActivity to TopMenuBarConfigurator")
            return
        }
        _baseActivity = baseActivity
        initViews()
    }

    fun configureBluetoothItem(parameters: TopMenuBarBluetoothParameters) =
        when {
            parameters.consoleDisablesConnection -> bluetoothItem?.hide(true)
            parameters.isWorkoutVideo && !parameters.isEduVideo && !parameters.isPreview || parameters.isOffProductWorkout -> bluetoothItem?.show()
            else -> bluetoothItem?.hide()
        }

    fun configureMusicItem(isRadioAllowed: Boolean) {
        if (isRadioAllowed) {
            musicItem?.show()
        } else {
            musicItem?.hide()
        }
    }

    fun configureSoundItem(volumeIcon: Int) {
        // Uses baseActivity rather than a nullable view, so this throws if called while detached;
        // volumeIcon is a drawable resource id.
        soundIcon?.setImageDrawable(baseActivity.getDrawable(volumeIcon))
        soundItem?.show()
    }

    /**
     * Landscape dims the three items to 0.8 alpha; portrait restores full opacity; soundIcon keeps
     * its alpha since its container is faded.
     */
    fun configureViewsByOrientation(isLandscape: Boolean) {
        if (isLandscape) {
            musicItem?.alpha = LANDSCAPE_ALPHA
            soundItem?.alpha = LANDSCAPE_ALPHA
            bluetoothItem?.alpha = LANDSCAPE_ALPHA
        } else {
            musicItem?.alpha = PORTRAIT_ALPHA
            soundItem?.alpha = PORTRAIT_ALPHA
            bluetoothItem?.alpha = PORTRAIT_ALPHA
        }
    }

    /**
     * Drops the activity and all views so the configurator can be reattached to a new activity.
     */
    fun detach() {
        _baseActivity = null
        musicItem = null
        soundItem = null
        soundIcon = null
        bluetoothItem = null
    }

    companion object {
        private const val LANDSCAPE_ALPHA = 0.8f
        private const val PORTRAIT_ALPHA = 1f
    }
}
