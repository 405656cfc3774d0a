/*
 * Takes RightDrawerVolumeViewModel from the app's factory and counts updateMasterVolume emissions.
 * It then sets the master channel to 0.2 through AudioPlaybackManager and fires a change
 * notification on Settings.System.CONTENT_URI. The test passes once exactly one update has been
 * counted. The observer is attached before the change so the emission is not missed.
 */
package com.quamelia.evritix.viewmodel

import android.provider.Settings
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.provided
import com.quamelia.evritix.settle
import com.quamelia.evritix.viewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The right drawer's volume sliders (RightDrawerVolumeFragment's view model) follow the device's music volume. */
@RunWith(RobolectricTestRunner::class)
class RightDrawerVolumeViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication

    @Before
    fun rx() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun aNewMusicVolumeAsksTheDrawerToUpdateItsMasterSlider() {
        val drawer = app.viewModel<RightDrawerVolumeViewModel>()
        var updates = 0
        drawer.updateMasterVolume.observeForever { updates++ }
        // The media volume changes (and is kept as the master level), and the system settings report it.
        app.provided<AudioPlaybackManager>("providesAudioManagerProvider").setVolume(AudioChannel.MASTER, 0.2f)
        // The notification is sent by hand. This is what runs any observer the view model
        // registered on the system settings URI.
        app.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        // Expecting exactly 1 shows that one settings change gives one slider update, neither none
        // nor a duplicate.
        settle { updates == 1 }
    }
}
