/*
 * Asks the user to confirm forgetting a headphones device. The device travels in the fragment
 * arguments, set by newInstance. On accept it is read back and handed to the view model. Both
 * buttons close the dialog, whether or not anything was forgotten.
 */
package com.quamelia.evritix.ui.view.modal.headphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.databinding.FragmentHeadphoneForgetBinding
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import javax.inject.Inject

class HeadphoneForgetFragment : BaseModalFragment() {

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<HeadphoneForgetViewModel> { modelFactory }

    private var _binding: FragmentHeadphoneForgetBinding? = null
    /**
     * Non-null view of _binding, which is set in onCreateView; reading it before then throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHeadphoneForgetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAccept.setOnClickListener {
            // If the arguments or the stored device are missing, no forget request is made, but
            // dismiss below still runs.
            arguments?.let {
                val headphones = it.getParcelable<BleHeadphonesDevice>(HEADPHONE_ARG)
                headphones?.let(viewModel::forget)
            }

            dismiss()
        }
        binding.btnDismiss.setOnClickListener { dismiss() }
    }

    companion object {
        private const val HEADPHONE_ARG = "HEADPHONE_ARG"

        const val TAG = "HEADPHONE_FORGET_FRAGMENT_TAG"

        /**
         * Build the dialog through this method; a bare constructor leaves arguments null, so
         * accept would only close it.
         */
        fun newInstance(headphoneDevice: BleHeadphonesDevice): HeadphoneForgetFragment {
            val fragment = HeadphoneForgetFragment()
            val bundle = Bundle()
            bundle.putParcelable(HEADPHONE_ARG, headphoneDevice)
            fragment.arguments = bundle
            return fragment
        }
    }

}
