/*
 * Builds BiometricDataConsentViewModel by hand with an ApiWrapper whose audio and video EULA
 * lookups both fail with HTTP 404. It then opens the screen from the privacy center and checks the
 * result. Both acceptance states stay UNSELECTED and neither error event is set, so a 404 counts
 * as "no choice yet" rather than as a failure. The IO scheduler is swapped for trampoline so the
 * lookups finish inside parseIntent. Idling the main looper then delivers any values that were
 * posted.
 */
package com.quamelia.evritix.viewmodel

import android.os.Bundle
import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.EulaAcceptanceResponse
import com.quamelia.evritix.data.enums.BiometricNavigationOrigin
import com.quamelia.evritix.double
import com.quamelia.evritix.provided
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel.Companion.AcceptanceState
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/** Privacy center → biometric data consent (BiometricDataConsentViewModel as ViewModelModule builds it; the backend is a double). */
@RunWith(RobolectricTestRunner::class)
class BiometricDataConsentViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication

    @Before
    fun rx() {
        // With trampoline, work given to Schedulers.io() runs at once on the calling thread. The
        // reset in @After gives other tests the real schedulers back.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun aUserWhoNeverChoseHasBothChoicesUnselectedAndNoError() {
        // The profile service keeps no consent of either type: GET /profile/eula/latest answers 404.
        val none = { _: Array<out Any?> -> Single.error<EulaAcceptanceResponse>(HttpException(Response.error<Any>(404, "{}".toResponseBody()))) }
        val api: ApiWrapper = double("getAcceptedAudioTypeEulaVersion" to none, "getAcceptedVideoTypeEulaVersion" to none)
        val screen = BiometricDataConsentViewModel(
            api, app.provided("providesHalManagerProvider"), app.provided("providesLegacyAnalyticsMgrProvider"),
            app.provided("provideInteractionListenerManagerProvider"), app.provided("provideAnalyticsSenderProvider"),
            app.provided("providesLegalStorageProvider")
        )
        // Nothing else runs before the assertions, so both lookups follow from parseIntent. The
        // origin travels under the key direction.
        screen.parseIntent(Bundle().apply { putSerializable("direction", BiometricNavigationOrigin.FROM_PRIVACY_CENTER) })
        // Runs anything the view model posted to the main looper, so the LiveData values read
        // below are final.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AcceptanceState.UNSELECTED, screen.audioAcceptanceState.value)
        assertEquals(AcceptanceState.UNSELECTED, screen.videoAcceptanceState.value)
        assertNull(screen.showErrorMessageEvent.value)
        assertNull(screen.showClientEulaErrorMessageEvent.value)
    }
}
