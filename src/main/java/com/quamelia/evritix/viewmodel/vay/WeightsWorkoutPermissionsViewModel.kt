/*
 * Tracks whether the camera permission is granted, denied or undetermined, tells the screen when
 * to request it, and reports how the flow ended. checkPermissions reads the current grant status
 * through the BaseActivity. requestPermission first subscribes to the activity's permission stream
 * and then asks for the permission, writing each answer into cameraPermissionState.
 * shouldRequestCamera is raised by shouldRequestPermission and lowered when a request starts, and
 * permissionsCompletionsResult carries Cancel or Continue outcomes. All subscriptions live in one
 * CompositeDisposable that reset and onCleared clear.
 */
package com.quamelia.evritix.viewmodel.vay

import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.permissions.PermissionType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WeightsWorkoutPermissionsViewModel @Inject constructor() : ViewModel() {
    enum class PermissionState { GRANTED, DENIED, UNDETERMINED }
    /**
     * checkPermissions walks these entries in order, and grantedPermissionCount is compared
     * against the size of this array.
     */
    val permissions = arrayOf(
    PermissionType.CAMERA
)

    private var grantedPermissionCount = 0

    private val _cameraPermissionState = MutableLiveData(PermissionState.UNDETERMINED)
    val cameraPermissionState: LiveData<PermissionState> get() = _cameraPermissionState

    private val _shouldRequestCamera = MutableLiveData<Boolean>()
    val shouldRequestCamera: LiveData<Boolean> get() = _shouldRequestCamera

    enum class CompletionResult { Cancel, Continue }

    private val _permissionsCompletionsResult = SingleLiveEvent<CompletionResult>()
    val permissionsCompletionsResult: LiveData<CompletionResult> get() = _permissionsCompletionsResult

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each emission from the activity's subject is a grant result: true sets GRANTED and false
     * sets DENIED. Results are observed on the main thread because the state setters assign
     * LiveData.value, which must be called there.
     */
    private fun checkPermission(baseActivity: BaseActivity, permissionType: PermissionType) {
        baseActivity.getPermissionSubject(permissionType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it) {
                    setPermissionStateGranted(permissionType)
                } else {
                    setPermissionStateDenied(permissionType)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Sets DENIED only when a rationale should be shown for one of the permission's strings.
     * Otherwise the state is left as it was, so a permission that was never asked stays
     * UNDETERMINED.
     */
    private fun checkUndeterminedPermission(baseActivity: BaseActivity, permissionType: PermissionType) {
        baseActivity.getPermissionStrings(permissionType).forEach {
            if (ActivityCompat.shouldShowRequestPermissionRationale(baseActivity, it)) {
                setPermissionStateDenied(permissionType)
            }
        }
    }

    private fun handlePermissionAlreadyGranted(permissionType: PermissionType) {
        // Continue is posted when the count equals the number of listed permissions. Otherwise
        // only this type's state becomes GRANTED.
        if (grantedPermissionCount == permissions.size) {
            completeWithContinue()
        } else {
            setPermissionStateGranted(permissionType)
        }
    }

    private fun permissionRequestStarted(permissionType: PermissionType) {
        when (permissionType) {
            PermissionType.CAMERA -> _shouldRequestCamera.value = false
            else -> {}
        }
    }

    private fun setPermissionStateDenied(permissionType: PermissionType) {
        when (permissionType) {
            PermissionType.CAMERA -> _cameraPermissionState.value = PermissionState.DENIED
            else -> {}
        }
    }

    private fun setPermissionStateGranted(permissionType: PermissionType) {
        when (permissionType) {
            PermissionType.CAMERA -> _cameraPermissionState.value = PermissionState.GRANTED
            else -> {}
        }
    }

    // Permissions can be skipped once the camera permission has been decided either way
    private fun shouldSkipPermissions(baseActivity: BaseActivity?): Boolean {
        // This refreshes the states, and may post Continue, before they are read. With a null
        // activity the states are read unchanged.
        this.checkPermissions(baseActivity)
        return cameraPermissionState.value == PermissionState.GRANTED || cameraPermissionState.value == PermissionState.DENIED
    }

    fun shouldLaunchPermissions(baseActivity: BaseActivity?): Boolean {
        // Returns true while the camera state is still UNDETERMINED.
        return !shouldSkipPermissions(baseActivity)
    }

    fun checkPermissions(baseActivity: BaseActivity?) {
        baseActivity?.let {
            permissions.forEach {
                if (baseActivity.isPermissionGranted(it)) {
                    handlePermissionAlreadyGranted(it)
                } else {
                    checkUndeterminedPermission(baseActivity, it)
                }
            }
        }
    }

    fun shouldRequestPermission(permissionType: PermissionType) {
        when (permissionType) {
            PermissionType.CAMERA -> _shouldRequestCamera.value = true
            else -> {}
        }
    }

    fun completeWithCancel() {
        _permissionsCompletionsResult.postValue(CompletionResult.Cancel)
    }

    fun completeWithContinue() {
        _permissionsCompletionsResult.postValue(CompletionResult.Continue)
    }

    override fun onCleared() {
        reset()
        super.onCleared()
    }

    fun requestPermission(baseActivity: BaseActivity?, permissionType: PermissionType) {
        // shouldRequestCamera is set to false before the null check, so it drops even when no
        // request is sent.
        permissionRequestStarted(permissionType)
        baseActivity?.let {
            checkPermission(baseActivity, permissionType)
            baseActivity.requestPermission(permissionType, true)
        }
    }

    fun reset() {
        // clear keeps the container reusable for later checkPermission subscriptions.
        compositeDisposable.clear()
    }
}
