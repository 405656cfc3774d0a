/*
 * Runs ValidationUserManagerImpl with only the EULA step able to fail. The details and biometric
 * inspectors always answer Valid. The EULA inspector comes from EulaModule, over the stored
 * AppConfig and an ApiWrapper whose accepted version each call chooses. The current version must
 * be stored before asking, since the manager reads it from appConfigStorage.
 */
package com.quamelia.evritix.eula

import android.app.Application
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.EulaAcceptanceResponse
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.Eula
import com.quamelia.evritix.double
import com.quamelia.evritix.injection.module.EulaModule
import com.quamelia.evritix.userdetails.UserDetailsInspection
import com.quamelia.evritix.userdetails.ValidationUserManager.StateValidation
import com.quamelia.evritix.userdetails.ValidationUserManagerImpl
import com.quamelia.evritix.util.BiometricTermsInspector
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** After sign-in the EULA step is shown until the current version is accepted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EulaTermsInspectorImplTest {
    /**
     * Gives a real appConfigStorage on the plain Application, which the stored current version
     * goes through.
     */
    private val parts = AppParts(RuntimeEnvironment.getApplication())
    /**
     * Both inspectors always answer Valid, so the next step depends only on the EULA check.
     */
    private val details: UserDetailsInspection = double(
        "inspectAdditionalDetails" to { Single.just(UserDetailsInspection.Status.Valid) },
        "inspectUserFitnessLevelOrGoals" to { Single.just(UserDetailsInspection.Status.Valid) })
    private val biometric: BiometricTermsInspector = double(
        "inspectBiometricAudioTerms" to { Single.just(BiometricTermsInspector.Status.Valid) },
        "inspectBiometricVideoTerms" to { Single.just(BiometricTermsInspector.Status.Valid) })

    /** EulaModule and UserDetailsModule join these; the backend answers [accepted]. */
    private fun nextStep(accepted: Single<EulaAcceptanceResponse>, vararg skip: StateValidation): StateValidation {
        // A new api, manager and inspector for each call, so no accepted answer leaks from one
        // call into the next.
        val api: ApiWrapper = double("getAcceptedHealthDataEulaVersion" to { accepted })
        val eulaManager = EulaModule().provideEulaManager(api, parts.appConfigStorage)
        // The skipped states are passed through to getStatusValidationUser; blockingGet waits for
        // the Single.
        return ValidationUserManagerImpl(EulaModule().provideEulaTermsInspectorImpl(eulaManager), details, biometric)
            .getStatusValidationUser(*skip).blockingGet()
    }

    private fun accepted(version: Int?) = Single.just(EulaAcceptanceResponse("u1", null, version, "HEALTH_DATA_CONSENT", true))

    /**
     * A null version stores an AppConfig with no Eula at all.
     */
    private fun storeCurrentVersion(version: String?) =
        parts.appConfigStorage.saveAppConfig(AppConfig().apply { eula = version?.let { Eula(currentVersion = it) } })

    @Test
    fun eulaStepUntilTheCurrentVersionIsAccepted() {
        storeCurrentVersion("3")
        // Accepted version 3 equals the current version 3, so no step is needed; an accepted 2 is
        // older, so the EULA step is shown.
        assertEquals(StateValidation.NOTHING, nextStep(accepted(3)))
        assertEquals(StateValidation.EULA, nextStep(accepted(2)))
        // A 404 or a network failure counts as not accepted, so the EULA step is shown again.
        assertEquals(StateValidation.EULA, nextStep(Single.error(HttpException(Response.error<Any>(404, "".toResponseBody())))))
        assertEquals(StateValidation.EULA, nextStep(Single.error(IOException("offline"))))
        // Skipping EULA gives NOTHING even though the accepted version is older.
        assertEquals(StateValidation.NOTHING, nextStep(accepted(2), StateValidation.EULA))
    }

    @Test
    fun missingCurrentVersionCountsAsNewest() {
        storeCurrentVersion(null)
        val eulaManager = EulaModule().provideEulaManager(double(), parts.appConfigStorage)
        // A missing current version reads as Integer.MAX_VALUE, so no accepted version can reach
        // it.
        assertEquals(Integer.MAX_VALUE, eulaManager.getCurrentEulaVersion())
        // Accepted 3 is below Integer.MAX_VALUE, so the EULA step stays.
        assertEquals(StateValidation.EULA, nextStep(accepted(3)))
        storeCurrentVersion("x")
        // A version that is not a number also reads as Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, eulaManager.getCurrentEulaVersion())
    }
}
