/*
 * Tracks runtime permission state for a privacy center screen. The permissions covered are camera
 * and Bluetooth, or Bluetooth alone when the remote config flag for strength motion tracking is
 * off. checkPermissions marks a permission GRANTED when it is already held and DENIED when the
 * system says a rationale should be shown; otherwise the state is left as is. A request runs in
 * order: shouldRequestPermission raises a flag that the UI observes, then requestPermission clears
 * that flag, subscribes to the activity's result and asks the activity to request. Every method
 * here treats any type other than CAMERA as Bluetooth.
 */
package com.quamelia.evritix.viewmodel.profile

import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.util.permissions.PermissionType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PrivacyCenterPermissionsViewModel @Inject constructor(private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
                                                                   firebaseRepository: FirebaseConfigRepository) : ViewModel() {
    /**
     * Both states start as UNDETERMINED until checkPermissions or a request result changes them.
     */
    private val _cameraPermissionState = MutableLiveData(PermissionState.UNDETERMINED)
    private val _bluetoothPermissionState = MutableLiveData(PermissionState.UNDETERMINED)

    /**
     * These flags have no initial value; only shouldRequestPermission and permissionRequestStarted
     * write them.
     */
    private val _shouldRequestCamera = MutableLiveData<Boolean>()
    private val _shouldRequestBluetooth = MutableLiveData<Boolean>()

    /**
     * Collects one result subscription per requestPermission call; all of them are disposed
     * together in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The list is fixed at construction from the remote config value, so a later config change
     * does not alter it.
     */
    val permissions = if (firebaseRepository.showStrengthMotionTracking) {
        arrayOf(PermissionType.CAMERA, PermissionType.BLUETOOTH)
    } else {
        arrayOf(PermissionType.BLUETOOTH)
    }

    val showCameraPermissions = permissions.contains(PermissionType.CAMERA)

    enum class PermissionState {
        GRANTED, DENIED, UNDETERMINED
    }

    private fun checkUndeterminedPermission(baseActivity: BaseActivity, permissionType: PermissionType) {
        val permissionStrings = baseActivity.getPermissionStrings(permissionType)
        permissionStrings.forEach {
            // One permission type can map to several permission strings, and any one of them
            // needing a rationale marks the whole type DENIED. If none need it, the state is not
            // touched, so a permission that was never asked stays UNDETERMINED.
            if (ActivityCompat.shouldShowRequestPermissionRationale(baseActivity, it)) {
                setPermissionStateDenied(permissionType)
            }
        }
    }

    private fun getPermissionDisposable(baseActivity: BaseActivity, permissionType: PermissionType):
            Disposable {
        return baseActivity
                .getPermissionSubject(permissionType)
                .subscribe {
                    // true from the activity's subject means granted, and false means denied.
                    if (it) {
                        setPermissionStateGranted(permissionType)
                    } else {
                        setPermissionStateDenied(permissionType)
                    }
                }
    }

    private fun handlePermissionAlreadyGranted(permissionType: PermissionType) {
        setPermissionStateGranted(permissionType)
    }

    /**
     * Does nothing when the activity is null.
     */
    fun checkPermissions(baseActivity: BaseActivity?) {
        baseActivity?.let {
            permissions.forEach { permission ->
                if (it.isPermissionGranted(permission)) {
                    handlePermissionAlreadyGranted(permission)
                } else {
                    checkUndeterminedPermission(it, permission)
                }
            }
        }
    }

    /**
     * Runs first in requestPermission, before the null check on the activity, so the
     * should-request flag is cleared even when no request is made.
     */
    private fun permissionRequestStarted(permissionType: PermissionType) {
        // Indicate that we want to stop requesting
        // the current permission being asked for
        if (permissionType == PermissionType.CAMERA) {
            _shouldRequestCamera.value = false
        } else {
            _shouldRequestBluetooth.value = false
        }
    }

    val bluetoothPermissionState: LiveData<PermissionState> get() = _bluetoothPermissionState

    val cameraPermissionState: LiveData<PermissionState> get() = _cameraPermissionState

    val shouldRequestBluetooth: LiveData<Boolean> get() = _shouldRequestBluetooth

    val shouldRequestCamera: LiveData<Boolean> get() = _shouldRequestCamera

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun requestPermission(baseActivity: BaseActivity?,
                          permissionType: PermissionType) {
        permissionRequestStarted(permissionType)
        // The result subscription is made before the request, so an outcome emitted while the
        // request runs reaches this ViewModel.
        baseActivity?.let { activity ->
            getPermissionDisposable(
                    baseActivity = activity,
                    permissionType = permissionType
            ).addTo(compositeDisposable)
            activity.requestPermission(
                    permissionType = permissionType,
                    suppressRationale = true
            )
        }
    }

    /**
     * Uses direct assignment, so it must run on the main thread, and that includes calls from the
     * subject callback.
     */
    private fun setPermissionStateDenied(permissionType: PermissionType) {
        if (permissionType == PermissionType.CAMERA) {
            _cameraPermissionState.value = PermissionState.DENIED
        } else {
            _bluetoothPermissionState.value = PermissionState.DENIED
        }
    }

    private fun setPermissionStateGranted(permissionType: PermissionType) {
        if (permissionType == PermissionType.CAMERA) {
            _cameraPermissionState.value = PermissionState.GRANTED
        } else {
            _bluetoothPermissionState.value = PermissionState.GRANTED
        }
    }

    /**
     * Uses direct assignment, so it must be called on the main thread; requestPermission later
     * sets the same flag back to false.
     */
    fun shouldRequestPermission(permissionType: PermissionType) {
        // Indicate that we should request
        // the permission in question
        if (permissionType == PermissionType.CAMERA) {
            _shouldRequestCamera.value = true
        } else {
            _shouldRequestBluetooth.value = true
        }
    }

    fun trackStateAnalytics() {
        legacyAnalyticsMgr.trackStateCommon(
                state = LegacyAnalyticsMgr.StateType.ProfileUpdatePermissions,
                screen = LegacyAnalyticsMgr.Screen.ProfileUpdatePermissions
        )
    }
}
