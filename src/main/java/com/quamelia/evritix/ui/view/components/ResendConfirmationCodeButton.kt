package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quamelia.evritix.databinding.ViewResendCodeBinding
import java.util.concurrent.TimeUnit

/**
 * The "request a new code" control of the code-confirmation forms: while a [State.CountDown] runs,
 * the button is disabled and the time left is counted down; then the button is enabled again.
 * Click listeners set on this view go to its button.
 */
class ResendConfirmationCodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    sealed class State {
        object Ready : State()
        data class CountDown(val time: Long, val timeUnit: TimeUnit) : State()
    }

    private val binding = ViewResendCodeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.resendConfirmationChronometer.isCountDown = true
        binding.resendConfirmationChronometer.setOnChronometerTickListener { chronometer ->
            if (chronometer.base <= SystemClock.elapsedRealtime()) setState(State.Ready)
        }
        setState(State.Ready)
    }

    fun setState(state: State) {
        val chronometer = binding.resendConfirmationChronometer
        when (state) {
            is State.Ready -> {
                chronometer.stop()
                chronometer.visibility = GONE
                binding.resendConfirmationTxtTimeRemaining.visibility = GONE
                binding.resendConfirmationBtnRequestNewCode.isEnabled = true
            }
            is State.CountDown -> {
                chronometer.base = SystemClock.elapsedRealtime() + state.timeUnit.toMillis(state.time)
                chronometer.visibility = VISIBLE
                binding.resendConfirmationTxtTimeRemaining.visibility = VISIBLE
                binding.resendConfirmationBtnRequestNewCode.isEnabled = false
                chronometer.start()
            }
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.resendConfirmationBtnRequestNewCode.setOnClickListener(listener)
    }
}
