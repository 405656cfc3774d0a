package com.quamelia.evritix.viewmodel

import android.os.Bundle
import android.os.Looper
import backend.Backend
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.SignedIn
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.EulaAcceptanceResponse
import com.quamelia.evritix.closeOnline
import com.quamelia.evritix.data.enums.BiometricNavigationOrigin
import com.quamelia.evritix.double
import com.quamelia.evritix.host.DefaultNetworkConnectivity
import com.quamelia.evritix.onlineBackend
import com.quamelia.evritix.provided
import com.quamelia.evritix.settle
import com.quamelia.evritix.viewModel
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel.Companion.AcceptanceState
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** Privacy center → biometric data consent (BiometricDataConsentViewModel as ViewModelModule builds it), on a backend double and on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class BiometricDataConsentViewModelTest {
    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = onlineBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.closeOnline()
    }

    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val fromPrivacyCenter = Bundle().apply { putSerializable("direction", BiometricNavigationOrigin.FROM_PRIVACY_CENTER) }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun aUserWhoNeverChoseHasBothChoicesUnselectedAndNoError() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The profile service keeps no consent of either type: GET /profile/eula/latest answers 404.
        val none = { _: Array<out Any?> -> Single.error<EulaAcceptanceResponse>(HttpException(Response.error<Any>(404, "{}".toResponseBody()))) }
        val api: ApiWrapper = double("getAcceptedAudioTypeEulaVersion" to none, "getAcceptedVideoTypeEulaVersion" to none)
        val screen = BiometricDataConsentViewModel(
            api, app.provided("providesHalManagerProvider"), app.provided("providesLegacyAnalyticsMgrProvider"),
            app.provided("provideInteractionListenerManagerProvider"), app.provided("provideAnalyticsSenderProvider"),
            app.provided("providesLegalStorageProvider")
        )
        screen.parseIntent(fromPrivacyCenter)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AcceptanceState.UNSELECTED, screen.audioAcceptanceState.value)
        assertEquals(AcceptanceState.UNSELECTED, screen.videoAcceptanceState.value)
        assertNull(screen.showErrorMessageEvent.value)
        assertNull(screen.showClientEulaErrorMessageEvent.value)
    }

    @Test
    @Config(shadows = [DefaultNetworkConnectivity::class])
    fun bothChoicesAreSavedWithTheServedConsentVersionsAndKept() {
        SignedIn(app, backend).use {
            fun screen() = app.viewModel<BiometricDataConsentViewModel>().apply { parseIntent(fromPrivacyCenter); isNextEnabled.observeForever {} }
            val first = screen()
            settle { first.videoAcceptanceState.value == AcceptanceState.UNSELECTED && first.audioAcceptanceState.value == AcceptanceState.UNSELECTED }
            first.setVideoAcceptanceState(true)
            first.setAudioAcceptanceState(true)
            settle { first.isNextEnabled.value == true }
            first.onNextClicked()
            settle { first.finishActivityEvent.value != null }
            val reopened = screen()
            settle { reopened.videoAcceptanceState.value == AcceptanceState.ACCEPTED && reopened.audioAcceptanceState.value == AcceptanceState.ACCEPTED }
        }
    }
}
