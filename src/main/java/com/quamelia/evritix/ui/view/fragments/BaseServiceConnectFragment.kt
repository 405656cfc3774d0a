/*
 * A base screen for connecting one external service: subclasses supply the service data, its view
 * model and the connect action, and this class draws whichever connection state applies. The view
 * model's connectedStatus drives the UI: a spinner shows once the view is created, and each
 * emitted state hides it and redraws the icon, title, instructions and button. The view model is
 * asked to refresh its state in onCreate and again on every onResume. While attached, a host
 * activity that provides permissions and results routes them to the view model; onDestroy clears
 * that link and unregisters any auth launcher a subclass has set.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.databinding.FragmentBaseServiceConnectBinding
import com.quamelia.evritix.managers.apps.model.AppsAndServicesData
import com.quamelia.evritix.managers.apps.model.ConnectionState
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.util.ActivityPermissionsAndResultProvider
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.BaseConnectServiceViewModel

import javax.inject.Inject

abstract class BaseServiceConnectFragment : BaseFragment(), AnalyticsHelperListeners {
    abstract val service: AppsAndServicesData
    abstract val viewModel: BaseConnectServiceViewModel
    /**
     * Inflated from the fragment's own layoutInflater with no parent, so onCreateView returns its
     * root and ignores the container it is given.
     */
    private val binding: FragmentBaseServiceConnectBinding by FragmentBindingDelegate { fragment ->
        FragmentBaseServiceConnectBinding.inflate(fragment.layoutInflater)
    }
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * Subclasses may set this when they register an auth flow; while it is null, onDestroy has
     * nothing to unregister.
     */
    protected var authResultLauncher: ActivityResultLauncher<Unit>? = null

    private fun setupConnectionButton(state: ConnectionState) {
        val button: Button = binding.connectButton
        button.setText(getString(state.buttonTextResId))
        button.setBackgroundResource(state.buttonBackgroundResId)

        // The same button is reused across state changes, so a null icon id clears any drawable
        // left over from the previous state.
        state.buttonIconResId?.let {
            button.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        } ?: button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)


        button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                state.buttonTextColor
            )
        )
        button.visibility = when (state.hideButton) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }

    private fun setupScreen(appsAndServicesData: AppsAndServicesData, state: ConnectionState) {
        binding.icon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                appsAndServicesData.icon
            )
        )
        binding.title.setText(getString(appsAndServicesData.serviceTitleResId))
        binding.text.setText(getString(state.instructionsResId))
        setupConnectionButton(state)
    }

    private fun updateScreen(serviceState: AppsAndServicesState, appsAndServicesData: AppsAndServicesData) {
        // Only CONNECTED selects the connected layout; every other value falls back to the
        // disconnected state.
        val connectionState = when (serviceState) {
            AppsAndServicesState.CONNECTED -> appsAndServicesData.connectedState
            else -> appsAndServicesData.disconnectedState
        }
        setupScreen(appsAndServicesData, connectionState)
    }

    override fun onFragmentAboutToReappear() {

    }

    override fun onActivityBackPressed() {
        // The safe call makes this do nothing when the fragment is no longer attached to an
        // activity.
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    abstract fun connectToService()

    /**
     * viewModel is read here, before onCreate, so subclasses must be able to supply it by attach
     * time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ActivityPermissionsAndResultProvider)?.setPermissionsAndResultObserver(
            viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refreshConnectionState()
    }

    override fun onDestroy() {
        (context as? ActivityPermissionsAndResultProvider)?.setPermissionsAndResultObserver(null)
        authResultLauncher?.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        viewModel.refreshConnectionState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays until connectedStatus first delivers a value to this view's lifecycle
        // owner.
        showSpinner()
        viewModel.connectedStatus.observe(viewLifecycleOwner) {
            hideSpinner()
            updateScreen(
                it,
                service
            )
        }

        binding.backButton.setOnClickListener {
            onActivityBackPressed()
        }

        binding.connectButton.setOnClickListener {
            connectToService()
        }
    }
}
