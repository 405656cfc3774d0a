/*
 * Launch screen that reads the launch intent's extras, decides whether storage permission must be
 * requested, and asks the presenter to start the app. The presenter reports back through the
 * EntryContract.View methods, which navigate home or show error, no-network and USB modals.
 * onCreate restores the permission flag, passes the intent extras to the presenter and wires two
 * view models: one forwards entry state to the presenter, the other opens Wi-Fi settings or the
 * secret menu. The view is attached to the presenter only between onResume and onPause. All modals
 * go through the hosted fragment's NavController, and modal results come back via the saved state
 * of a back stack entry.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.NavigationSplashDirections
import com.quamelia.evritix.R.id
import com.quamelia.evritix.R.string
import com.quamelia.evritix.databinding.ActivityEntryBinding
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.extensions.observeOnce
import com.quamelia.evritix.firebase.RemoteConfigError
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.contract.EntryContract
import com.quamelia.evritix.ui.model.ErrorResultAction
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.binding.ActivityBindingDelegate
import com.quamelia.evritix.util.isDevelopmentBuild
import com.quamelia.evritix.viewmodel.EntryEventsViewModel
import com.quamelia.evritix.viewmodel.GeneralEventsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jrny.analytics.JrnyAnalyticsConstant
import retrofit2.HttpException
import timber.log.Timber

class EntryActivity : BaseActivity(), EntryContract.View {

    @Inject
    lateinit var presenter: EntryContract.Presenter
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    override val activityContext: Activity = this
    /**
     * Built lazily by the delegate from this activity's layout inflater; onCreate hands its root
     * to setContentView.
     */
    private val binding by ActivityBindingDelegate { activity -> ActivityEntryBinding.inflate(activity.layoutInflater) }
    private val generalEventsViewModel: GeneralEventsViewModel by viewModels { modelFactory }
    private val entryEventsViewModel: EntryEventsViewModel by viewModels { modelFactory }

    /**
     * Set by requestPermissions and restored from saved state, so a recreated activity does not
     * ask again.
     */
    private var requestedPermissionsAlready = false

    /**
     * Check if a Wired Product Id was sent
     */
    private fun checkForWiredProductId() {
        // Only "bowflext16" is remapped; any other value passes through unchanged, and a missing
        // extra gives null.
        val productId = when (val machineType = intent.getStringExtra(MACHINE_TYPE_EXTRA)) {
            "bowflext16" -> "MATRIX_GENERIC_SOCKET_TREADMILL"
            else -> machineType
        }
        productId?.let {
            presenter.saveWiredProductId(it)

            if (isDevelopmentBuild()) {
                Toast.makeText(
                    this,
                    "Wired Product Id: $it",
                    Toast.LENGTH_LONG
                ).show()
            }

            Timber.d("Test-- Wired Product Id: $it")
        } ?: run {
            Timber.d("WARNING: null MACHINE_TYPE_EXTRA in EntryActivity")

            // The missing-id toast appears only in development builds with a wired connection;
            // otherwise the gap is only logged.
            if (isDevelopmentBuild() && machineConnectionManager.isWiredConnection()) {
                Toast.makeText(
                    this,
                    "WARNING: Missing Product Id in Intent MACHINE_TYPE_EXTRA",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Check if the app is launched in guest mode
     */
    private fun checkIfLaunchedInGuestMode() {
        intent.getStringExtra(GUEST_MODE_EXTRA)
            ?.run {
                // Only the exact string "true" sets the flag; any other present value clears it,
                // and a missing extra leaves the setting untouched.
                settingsManager.deviceSettings.setIsGuestFromDemoMode(this == "true")
                Timber.d("Guest from Demo Mode: $this")
            }
    }

    private fun findNavController(): NavController {
        // Every navigation in this activity goes through the controller of the fragment hosted in
        // contentContainer.
        return binding.contentContainer.getFragment<Fragment>().findNavController()
    }

    // Permissions only need to be requested on Samsung devices
    private fun permissionsHandled(): Boolean {
        // Case-sensitive match, so on a device reporting "Google" this is true at once and
        // startApp runs on every resume without a request.
        return requestedPermissionsAlready || Build.MANUFACTURER != "samsung"
    }

    private fun observeEntryEventsViewModel() {
        entryEventsViewModel.entryState.observe(this) { state ->
            presenter.updateEntryState(state)
        }
    }

    private fun observeGeneralEventsViewModel() {
        generalEventsViewModel.openWiFiSettings.observe(this) {
            launchWiFiSettings()
        }
        generalEventsViewModel.openSecretMenu.observe(this) {
            onSecretClick()
        }
    }

    /**
     * The app needs to be in ONLINE mode to get launched
     */
    override fun isNetworkRequiredToProceed() = true

    private fun requestPermissions() {
        requestedPermissionsAlready = true
        // Off a wired connection with LeakCanary disabled, no storage permission is needed and the
        // app starts directly.
        if (!machineConnectionManager.isWiredConnection() && !(application as AppApplication).shouldEnableLeakCanary()) {
            presenter.startApp()
        } else {

            // Check for required storage permissions.
            val permissionObservable = storagePermissionGranted
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // The grant arrives on an IO thread and is observed on the main thread, so
            // presenter.startApp runs on the UI thread.
            permissionObservable.subscribeBy {
                presenter.startApp()
            }

            // A false result starts the app right away instead of waiting for the grant.
            if (!requestStoragePermission(this)) {
                presenter.startApp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marks the activity as created before the base class runs its own setup.
        initialized = true
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        isEntryActivity = true
        // Only overwrites the default false when the key was saved, so a first launch keeps false.
        if (savedInstanceState?.containsKey(REQUESTED_PERMISSIONS_ALREADY_KEY) == true) {
            requestedPermissionsAlready = savedInstanceState.getBoolean(
                REQUESTED_PERMISSIONS_ALREADY_KEY
            )
        }
        presenter.setLocalFirebaseConfig(intent.extras)
        presenter.clearGuestMode()
        observeGeneralEventsViewModel()
        observeEntryEventsViewModel()
    }

    /**
     * Any status is passed on to showNoNetworkState, which opens the no-connection dialog only for
     * the three offline statuses.
     */
    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        if (mipNetworkStatus == MipNetworkStatus.ONLINE) {
            presenter.startApp()
        }
        showNoNetworkState(mipNetworkStatus, null)
    }

    override fun onPause() {
        super.onPause()
        presenter.detachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Extras are read again on every resume, so the product id is saved each time the screen
        // returns.
        checkForWiredProductId()
        checkIfLaunchedInGuestMode()
        presenter.attachView(this)
        if (permissionsHandled()) {
            Timber.i("onResume startApp")
            presenter.startApp()
        } else {
            Timber.i("onResume requestPermissions")
            requestPermissions()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the combined check, not the raw flag, so a non-Samsung device stores true even if
        // no request was made.
        outState.putBoolean(REQUESTED_PERMISSIONS_ALREADY_KEY, permissionsHandled())
        super.onSaveInstanceState(outState)
    }

    private fun showNetworkErrorDialog() {
        val action = NavigationSplashDirections.showNoConnection()
        findNavController().navigate(action)
    }

    private fun subscribeErrorModalResult() {
        // Registering on the current entry before navigating means the listener sits on the screen
        // under the modal, where "errormodal.result" is read; observeOnce handles only the first
        // result.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ErrorResultAction>(
            "errormodal.result"
        )?.observeOnce(this) { action ->
            when (action) {
                is ErrorResultAction.PrimaryClicked -> presenter.startApp(AppApplication.isRunningUITest)
                ErrorResultAction.BroadcastToAssetManager -> {
                    assetManagerBroadcastManager.broadcastConsoleDisConnectionToAssetManager(
                        activityContext
                    )
                }
                else -> Unit
            }
        }
    }

    override fun handleAppOrRemoteConfigError(ex: Throwable) {
        (ex as? HttpException)?.jrnyApiErrorCode?.let {
            showErrorMessage(it)
        } ?: run {
            (ex as? RemoteConfigError)?.errorCode?.let(this::showErrorMessage)
        } ?: run {
            showErrorMessage()
        }
    }

    override fun navigateToHome(shouldHideSpinner: Boolean) {
        if (shouldHideSpinner) {
            forceHideSpinner()
        }
        // Finishing after the start call keeps this screen out of the back stack.
        HomeActivity.start(this);
        finish()
    }

    override fun navigateToSbcNoWifi() {
        findNavController().navigate(id.welcomeNoWiFiScreen)
    }

    override fun notifyConfigLoaded() {
        entryEventsViewModel.notifyConfigsLoaded()
    }

    override fun showErrorMessage(errorCode: String) {
        // A blank code gives an empty code line; "E12" would be formatted into the
        // error_code_message string.
        val errorCodeMessage = if (errorCode.isNotBlank()) {
            getString(string.error_code_message, errorCode)
        } else {
            ""
        }
        val title: String = getString(string.generic_error_title)
        val description: String = presenter.getGenericErrorDescription(this)
        val okButton: String = getString(string.error_generic_ok)
        val action = NavigationSplashDirections.showError(
            title,
            description,
            errorCodeMessage,
            okButton,
            true
        )
        // Must run before navigate, while the current back stack entry is still the screen beneath
        // the modal.
        subscribeErrorModalResult()
        // Navigates to the modal's id with the generated arguments rather than through the action
        // itself.
        findNavController().navigate(id.errorModalFragment, action.arguments)
    }

    override fun showErrorMessageGuestMode() {
        // The ZEROS client-side code is both stored for support and shown to the user.
        val errorPointer = JrnyAnalyticsConstant.ClientSideErrorCode.ZEROS.value
        saveErrorMessageForSupport(errorPointer)
        showErrorMessage(errorPointer)
    }

    override fun showNoNetworkState(mipNetworkStatus: MipNetworkStatus, extraMsg: String?) {
        // Network state is cleared before the status is checked, even for statuses that show
        // nothing.
        super.updateNetworkState(null)
        when (mipNetworkStatus) {
            MipNetworkStatus.NO_NETWORK, MipNetworkStatus.NETWORK_NO_INTERNET, MipNetworkStatus.UNKNOWN_HOST -> {
                showNetworkErrorDialog()
            }
            else -> Unit
        }
    }

    override fun showUSBConnectionError() {
        showUsbConnectionErrorMessage()
    }

    override fun showUsbConnectionErrorMessage() {
        // Checking the current destination stops repeated USB errors from stacking modals.
        if (findNavController().currentDestination?.id == id.errorModalFragment) {
            // Keep the error modal already shown instead of replacing it with the most recent one
            return
        }
        val productId = presenter.connectedProductId
        findNavController().navigate(
            NavigationSplashDirections.showErrorModal(
                ErrorModalType.USB_CONNECTION_ERROR,
                productId
            )
        )
    }

    companion object {

        const val MACHINE_TYPE_EXTRA = "machineType"
        const val GUEST_MODE_EXTRA = "guestMode"
        const val REQUESTED_PERMISSIONS_ALREADY_KEY = "requestedPermissionsAlready"
        /**
         * Shared by all instances and only ever set to true, in onCreate.
         */
        var initialized = false

        @JvmStatic
        fun start(context: Context) {
            val myIntent = Intent(context, EntryActivity::class.java)
            // Clearing the task makes this activity the only one in its task, whatever launched
            // it.
            myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(myIntent)
        }
    }
}
