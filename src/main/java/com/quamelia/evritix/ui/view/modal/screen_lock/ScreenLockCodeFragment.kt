/*
 * Shows a non-cancelable modal dialog that unlocks only when the user types a code matching the
 * one it displays. The view model supplies the code, a hint flag, a screen-dim flag and a state.
 * The fragment renders them and sends each entered symbol back together with the code currently
 * shown. In the code shown here, only the SUCCESS state dismisses the dialog. The screenWasDim
 * field is shared by onResume and the dim observer, so the keyboard stays hidden while the screen
 * is dim and a fresh code is fetched once it brightens.
 */
package com.quamelia.evritix.ui.view.modal.screen_lock

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentScreenLockCodeDialogBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.hideKeyboard
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.extensions.showKeyboard
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import timber.log.Timber
import javax.inject.Inject

class ScreenLockCodeFragment : BaseModalFragment() {

    @Inject lateinit var modelFactory: ViewModelProvider.Factory
    private val viewModel: ScreenLockCodeViewModel by viewModels { modelFactory }

    private val binding: FragmentScreenLockCodeDialogBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentScreenLockCodeDialogBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Set true when the dim LiveData reports true and cleared on the next false; onResume reads it
     * to avoid reopening the keyboard on a dimmed screen.
     */
    private var screenWasDim: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.let {
            // ADJUST_RESIZE lets the window shrink when the soft keyboard opens, and the
            // transparent background lets the layout draw its own shape.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With this false, back presses and outside taps cannot close the dialog, so the user
            // has to unlock it.
            isCancelable = false
        }
        return binding.root
    }

    override fun onPause() {
        binding.inputCode.hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        // The width comes from a dimension resource and the height wraps the content; this is set
        // on each resume.
        val width = resources.getDimensionPixelSize(R.dimen.screen_lock_code_dialog_width)
        dialog?.window?.setLayout(width, WRAP_CONTENT)
        // A code is requested on every resume, so returning to the dialog shows a new code.
        viewModel.fetchCode()
        // Any touch on the dialog window refreshes the dim manager; returning false leaves the
        // touch unconsumed so the views still receive it.
        dialog?.window?.decorView?.setOnTouchListener { _, _ ->
            viewModel.refreshDimManager()
            return@setOnTouchListener false
        }
        with(binding.inputCode) {
            // A numeric, password-masked field with suggestions turned off.
            inputType = InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_VARIATION_PASSWORD or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            imeOptions = EditorInfo.IME_ACTION_DONE
            requestFocus()
            if (!screenWasDim) showKeyboard()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i("Lock screen modal was shown")
        observe()
        handleKeyboardAfterDim()
        viewModel.trackShowEvent()

        binding.errorBar.errorLabel.text = getString(R.string.screen_lock_error_text)
    }

    private fun handleKeyboardAfterDim() {
        viewModel.isScreenDim().observe(viewLifecycleOwner) {
            if (it) {
                screenWasDim = true
                binding.inputCode.hideKeyboard()
            } else {
                if (screenWasDim) {
                    screenWasDim = false
                    binding.inputCode.let { input ->
                        input.showKeyboard()
                        // After the screen brightens, a new code is fetched, which leads to a
                        // FETCH_CODE or code update that clears the old input.
                        viewModel.fetchCode()
                    }
                }
            }
        }
    }

    fun observe() {
        viewModel.hideHint.observe(viewLifecycleOwner) {
            binding.infoText.isInvisible = it
        }
        // Each new code replaces the symbol callback, so input is always checked against the code
        // currently on screen.
        viewModel.code.observe(viewLifecycleOwner) { randomCode ->
            binding.randomCode.text = randomCode
            binding.inputCode.onSymbolEntered {
                viewModel.submitInputCode(it, randomCode)
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ScreenLockCodeViewModel.ScreenLockCodeState.INPUT -> {
                    binding.errorBar.root.hide()
                    binding.inputCode.setError(false)
                }
                ScreenLockCodeViewModel.ScreenLockCodeState.SUCCESS -> {
                    Timber.i("Lock screen modal was unlocked")
                    binding.inputCode.hideKeyboard()
                    dismiss()
                }
                // On a wrong code, the error bar appears and the field is cleared for another try.
                ScreenLockCodeViewModel.ScreenLockCodeState.ERROR -> {
                    binding.errorBar.root.show()
                    binding.inputCode.setError(true)
                    binding.inputCode.setText("")
                }
                ScreenLockCodeViewModel.ScreenLockCodeState.FETCH_CODE -> {
                    binding.inputCode.setText("")
                    binding.errorBar.root.hide()
                }
            }
        }
    }

    companion object {
        fun newInstance(): ScreenLockCodeFragment = ScreenLockCodeFragment()
        const val TAG = "ScreenLockCodeFragment"
    }
}
