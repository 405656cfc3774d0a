/*
 * A plain fragment, not a dialog, that inflates the biometric consent layout and wires three
 * buttons. Close and secondary only ask the host activity to close this fragment. Primary first
 * starts the biometric data consent screen with the journal origin and then closes the same way.
 */
package com.quamelia.evritix.ui.view.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quamelia.evritix.data.enums.BiometricNavigationOrigin
import com.quamelia.evritix.databinding.BiometricConsentModalBinding
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.BiometricDataConsentActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

/**
 * Basic alert modal fragment to prompt the user to set or update their biometric data
 * settings.
 *
 */
class BiometricConsentModalFragment : BaseFragment(), ModalView {

    private val binding by FragmentBindingDelegate { fragment: Fragment ->
        BiometricConsentModalBinding.inflate(fragment.layoutInflater)
    }

    companion object {
        fun newInstance(): BiometricConsentModalFragment {
            return BiometricConsentModalFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner lets layout expressions observe LiveData for
        // as long as the view exists, not the whole fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBtn.setOnClickListener {
            // If activity is null, for example after detach, or the host is not a BaseActivity,
            // the tap does nothing.
            activity?.let {
                (it as? BaseActivity)?.closeFragment(this)
            }
        }

        binding.secondaryBtn.setOnClickListener {
            activity?.let {
                (it as? BaseActivity)?.closeFragment(this)
            }
        }

        binding.primaryBtn.setOnClickListener {
            // The consent screen is started before the close request, while the fragment is still
            // attached; if baseActivity is null nothing starts, but the close is still attempted.
            showBiometricConsent()
            activity?.let {
                (it as? BaseActivity)?.closeFragment(this)
            }
        }
    }


    private fun showBiometricConsent() {
        baseActivity?.let {
            BiometricDataConsentActivity.start(it, BiometricNavigationOrigin.FROM_JOURNAL)
        }
    }
}
