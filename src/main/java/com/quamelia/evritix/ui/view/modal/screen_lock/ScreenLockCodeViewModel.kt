package com.quamelia.evritix.ui.view.modal.screen_lock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.ScreenDimmingManager
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import javax.inject.Inject
import kotlin.random.Random

class ScreenLockCodeViewModel @Inject constructor(
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val screenDimmingManager: ScreenDimmingManager,
    firebaseConfigRepository: FirebaseConfigRepository,
) : ViewModel() {

    enum class ScreenLockCodeState {
        SUCCESS, ERROR, INPUT, FETCH_CODE
    }

    companion object {
        private const val MAX_CODE_LENGTH = 4
        private const val CODE_MIN_VALUE = 1001
        private const val CODE_MAX_VALUE = 9999
    }

    private val _code = MutableLiveData<String>()
    val code: LiveData<String>
        get() = _code

    private val _state = MutableLiveData<ScreenLockCodeState>()
    val state: LiveData<ScreenLockCodeState>
        get() = _state

    private val _hideHint = MutableLiveData<Boolean>()
    val hideHint: LiveData<Boolean> = _hideHint

    fun fetchCode() {
        _state.postValue(ScreenLockCodeState.FETCH_CODE)
        // Random.nextInt's upper bound is exclusive, so the code is in 1001..9998 and always has
        // four digits. The time-based seed changes every millisecond, so two calls usually give
        // different codes.
        _code.postValue(
            Random(System.currentTimeMillis())
                .nextInt(CODE_MIN_VALUE, CODE_MAX_VALUE)
                .toString()
        )
    }

    fun isScreenDim(): LiveData<Boolean> = screenDimmingManager.isScreenDimOn()

    fun refreshDimManager() {
        screenDimmingManager.handleAppState(InteractionHandler.AppInteractionsState.HOME)
    }

    /**
     * An empty input leaves the state unchanged. A length other than four goes back to INPUT and
     * resets dimming without ever comparing the codes.
     */
    fun submitInputCode(input: String, code: String) {
        when {
            input.isEmpty() -> {
                // Do nothing
            }
            // The length check runs before the equality check, so a wrong-length input is never
            // reported as ERROR.
            input.length != MAX_CODE_LENGTH -> {
                _state.postValue(ScreenLockCodeState.INPUT)
                refreshDimManager()
            }
            input == code -> {
                _state.postValue(ScreenLockCodeState.SUCCESS)
            }
            else -> {
                _state.postValue(ScreenLockCodeState.ERROR)
            }
        }
    }

    init {
        // postValue from init delivers on the main thread later, so hideHint has no value until
        // that post runs.
        _hideHint.postValue(firebaseConfigRepository.isSBCLockScreenEnabled)
    }

    fun trackShowEvent() {
        legacyAnalyticsMgr.trackStateCommon(
            LegacyAnalyticsMgr.StateType.ScreenLockCodeEntry,
            LegacyAnalyticsMgr.Screen.ScreenLockCodeEntry
        )
    }
}
