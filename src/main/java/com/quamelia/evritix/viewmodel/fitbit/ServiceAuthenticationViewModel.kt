/*
 * Base view model for authorizing a third-party service. connectToService runs the injected
 * handler's auth flow and republishes each ServiceConnectFlowState through connectServiceState.
 * prepareAuthFlowLauncher builds an ActivityResultContract that opens a given auth activity and
 * maps its result to a ServiceAuthStatus, and processServiceAuthResult forwards such a status to
 * the same handler. The handler is field-injected, so it must be set before either of those
 * methods is called.
 */
package com.quamelia.evritix.viewmodel.fitbit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler
import com.quamelia.evritix.managers.apps.ServiceConnectFlowState
import com.quamelia.evritix.managers.apps.model.ServiceAuthStatus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

open class ServiceAuthenticationViewModel: ViewModel() {

    @Inject
    lateinit var serviceAuthenticationHandler: ServiceAuthenticationHandler

    private val disposable = CompositeDisposable()

    private val _connectServiceState = MutableLiveData<ServiceConnectFlowState> ()
    val connectServiceState: LiveData<ServiceConnectFlowState> get() = _connectServiceState

    fun connectToService(onRequestAuth: () -> Unit) {
        serviceAuthenticationHandler.launchAuthFlow(onRequestAuth)
            .subscribe(
                _connectServiceState::postValue
            )
            .addTo(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun prepareAuthFlowLauncher(
        activityProvider: () -> Activity,
        authActivityClass: Class<*>
    ): ActivityResultContract<Unit, ServiceAuthStatus> {
        return buildActivityResultContract(activityProvider, authActivityClass)
    }

    open fun processServiceAuthResult(authResult: ServiceAuthStatus){
        serviceAuthenticationHandler.processAuthResult(authResult)
    }

    private fun buildActivityResultContract(
        activityProvider: () -> Activity,
        authActivityClass: Class<*>
    ): ActivityResultContract<Unit, ServiceAuthStatus> = object : ActivityResultContract<Unit, ServiceAuthStatus>() {
        override fun createIntent(
            context: Context,
            input: Unit
        ): Intent {
            // The intent is built from the provided activity, not from the context passed in.
            return Intent(activityProvider(), authActivityClass)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ServiceAuthStatus {
            // Only the boolean extra decides the status; resultCode is not read. A returned intent
            // with the extra true gives SUCCESS, false or a missing extra gives FAILED, and no
            // intent gives CANCELLED.
            return when (intent?.getBooleanExtra(SERVICE_AUTH_RESULT, false)) {
                true -> ServiceAuthStatus.SUCCESS
                false -> ServiceAuthStatus.FAILED
                null -> ServiceAuthStatus.CANCELLED
            }
        }
    }

    companion object {
        private const val SERVICE_AUTH_RESULT = "ServiceAuthResult"
    }
}
