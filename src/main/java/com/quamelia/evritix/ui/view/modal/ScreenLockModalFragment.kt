/*
 * Shows a non-cancelable dialog that lets the user turn the screen lock on or off, and reports the
 * choice to whoever opened it. When the view is created, the view model is first initialised with
 * the profile flag from the navigation arguments. The fragment then observes the lock state to
 * relabel and restyle both buttons. Accept tells the view model, posts ACCEPT and closes the
 * dialog. Any other close posts DISMISS from onDismiss, and the resultSent flag stops both results
 * being posted. Results go out as a fragment result under TAG with key RESULT, but only when the
 * dialog was not opened from the profile.
 */
package com.quamelia.evritix.ui.view.modal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ScreenLockResult
import com.quamelia.evritix.databinding.FragmentScreenLockDialogBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.ScreenLockModalViewModel
import javax.inject.Inject

class ScreenLockModalFragment : BaseModalFragment() {
    companion object {
        const val TAG = "ScreenLockModalFragment"
        const val RESULT = "result"

        fun newInstance() = ScreenLockModalFragment()
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * The view model is built through the injected factory, so injection must be done before the
     * view model is first read in onViewCreated.
     */
    private val viewModel: ScreenLockModalViewModel by viewModels { modelFactory }
    private val binding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentScreenLockDialogBinding.inflate(
            fragment.layoutInflater
        )
    }
    private val args: ScreenLockModalFragmentArgs by navArgs()
    /**
     * navArgs() throws when the fragment has no arguments, as with newInstance(), so the flag
     * falls back to false in that case.
     */
    private val fromProfile: Boolean by lazy { if (arguments != null) args.isProfile else false }
    /**
     * This is set even when fromProfile suppresses posting, so onDismiss still skips DISMISS after
     * an accept.
     */
    private var resultSent = false

    private fun configureButtons() {
        // Dismiss only tells the view model and closes the dialog; the DISMISS result is posted
        // later by onDismiss.
        binding.btnDismiss.onClick {
            viewModel.dismiss()
            dismiss()
        }

        binding.btnAccept.onClick {
            viewModel.accept()
            // This must run before dismiss() so that resultSent is already true when onDismiss
            // fires.
            sendResult(ScreenLockResult.ACCEPT)
            dismiss()
        }
    }

    private fun configureUI() {
        with(binding) {
            // The labels swap with the state: while the lock is enabled, the accept button reads
            // "disable" and gets the end-button shape with white text.
            viewModel.isScreenLockEnabled.observe(viewLifecycleOwner, { isScreenLockEnabled: Boolean ->
                if (isScreenLockEnabled) {
                    btnDismiss.setText(R.string.screen_lock_dialog_enable_screen_lock)
                    btnAccept.setText(R.string.screen_lock_dialog_disable_screen_lock)
                    // The context is null once the fragment is detached; in that case only the
                    // texts change and the styling is skipped.
                    context?.let {
                        btnAccept.background =
                            ContextCompat.getDrawable(it, R.drawable.shape_end_button)
                        btnAccept.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.white
                            )
                        )
                    }
                } else {
                    btnDismiss.setText(R.string.screen_lock_dialog_disable_screen_lock)
                    btnAccept.setText(R.string.screen_lock_dialog_enable_screen_lock)
                    context?.let {
                        btnAccept.background =
                            ContextCompat.getDrawable(it, R.drawable.primary_button)
                        btnAccept.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.primary_text
                            )
                        )
                    }
                }
            })
        }
    }

    private fun sendResult(result: ScreenLockResult) {
        resultSent = true
        // When opened from the profile, nothing is posted, so a listener registered under TAG
        // receives no result.
        if (!fromProfile) {
            setFragmentResult(
                TAG,
                bundleOf(RESULT to result)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the dialog, so it closes only through the
        // two buttons.
        dialog?.setCancelable(false)
        // The view model is initialised before observing starts, so the first emitted state
        // matches the requested mode.
        viewModel.initData(fromProfile)
        configureUI()
        configureButtons()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, but DISMISS is posted only when no result was sent before, so
        // an ACCEPT is never followed by DISMISS.
        if (!resultSent) sendResult(ScreenLockResult.DISMISS)
    }
}
