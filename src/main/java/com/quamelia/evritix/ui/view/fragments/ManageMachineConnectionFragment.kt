/*
 * Shows whether a machine is connected and, when one is, lists its machine profiles with an unpair
 * action; otherwise it offers a connect action. An activity-scoped view model is marked opened on
 * attach and closed on detach so other screens can follow this one's lifecycle, while a
 * fragment-scoped view model supplies the list, connection state, button enablement, errors,
 * logout and close signals. Views are set up in onViewCreated before the observers are registered,
 * and every observer is bound to the view lifecycle.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ManagerMachineConnectionAdapter
import com.quamelia.evritix.adapter.itemDecoration.ItemBorderColorDecorator
import com.quamelia.evritix.databinding.FragmentManageProfilesBinding
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.model.MachineProfileUI
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.ui.view.modal.ErrorModalClickListener
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.ManagerMachineConnectionViewModel
import com.quamelia.evritix.viewmodel.ShowingManagerMachineConnectionViewModel
import javax.inject.Inject

class ManageMachineConnectionFragment : BaseFragment(), ErrorModalClickListener {

    /**
     * The binding is inflated through the delegate from the fragment's own layoutInflater, so
     * onCreateView ignores its inflater and container and just returns this root.
     */
    private val binding: FragmentManageProfilesBinding by FragmentBindingDelegate {
        FragmentManageProfilesBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so its opened and closed state is shared beyond this fragment;
     * modelFactory is lateinit and must be injected before onAttach first reads this property, or
     * the access throws.
     */
    private val showingManagerViewModel by activityViewModels<ShowingManagerMachineConnectionViewModel> {
        modelFactory
    }

    private val managerViewModel by viewModels<ManagerMachineConnectionViewModel> { modelFactory }

    /**
     * The adapter is created with the fragment, not the view, and forwards each row's position and
     * selection state to the view model.
     */
    private val adapterManagerMachineConnection = ManagerMachineConnectionAdapter { pos, state ->
        managerViewModel.setSelectedStateForProfile(pos, state)
    }

    companion object {
        fun newInstance() = ManageMachineConnectionFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Opened is signalled as soon as the fragment attaches, before any view exists.
        showingManagerViewModel.setStateOpened()
    }

    override fun onDetach() {
        // Closed is signalled before super.onDetach so the shared view model is updated while the
        // fragment is still attached.
        showingManagerViewModel.setStateClosed()
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    /**
     * Closing goes through the activity's back handling only when it is a HomeActivity; in any
     * other activity this does nothing.
     */
    private fun closeFragment() {
        (baseActivity as? HomeActivity)?.onBackPressed()
    }

    private fun handleListMachineProfiles(listMachineProfiles: List<MachineProfileUI>) {
        adapterManagerMachineConnection.updateListProfiles(listMachineProfiles)
    }

    private fun handleMachineConnectionState(state: ManagerMachineConnectionViewModel.StateMachineConnection) {
        // Only CONNECTED counts as connected; e.g. CONNECTED gives the unpair text, a visible list
        // and unPairUsers, while any other value hides the list, shows the connect text and opens
        // the machine drawer.
        val connected = state == ManagerMachineConnectionViewModel.StateMachineConnection.CONNECTED
        val descriptionText = if (connected) R.string.manage_profiles_description
        else R.string.manage_profiles_description_no_machine_connected
        val cancelText = if (connected) R.string.manage_profiles_cancel
        else R.string.manage_profiles_not_now
        val primaryText = if (connected) R.string.manage_profiles_unPair
        else R.string.manage_profiles_connect
        // Both branches are () -> Unit lambdas, so the primary button's listener can be chosen
        // once here and invoked later.
        val action = if (connected) { { managerViewModel.unPairUsers() } }
        else { { showingManagerViewModel.openMachineRightDrawer() } }

        with(binding) {
            manageProfiles.show()
            manageProfilesRecyclerView.visibility = if (connected) View.VISIBLE else View.GONE
            manageProfilesDescription.apply {
                setText(descriptionText)
                show()
            }
            manageProfilesCancel.apply {
                setText(cancelText)
                show()
            }
            manageProfilesUnPair.apply {
                setText(primaryText)
                // The listener is replaced on every state emission, so a click always runs the
                // action for the latest connection state.
                setOnClickListener { action.invoke() }
                show()
            }
        }
    }

    private fun initViewModel() {
        managerViewModel.run {
            // The safe call means that when no spinner counter is present, showSpinner is never
            // connected.
            liveDataSpinnerCounter?.connectToMainLiveData(showSpinner)
            hasConnectedMachine.observe(viewLifecycleOwner) { newState ->
                handleMachineConnectionState(newState)
            }
            listMachineProfile.observe(viewLifecycleOwner) { newList ->
                handleListMachineProfiles(newList)
            }
            // Enablement arrives separately from connection state, so the primary button can be
            // shown yet disabled.
            enableStatePrimaryButton.observe(viewLifecycleOwner) { newState ->
                binding.manageProfilesUnPair.isEnabled = newState
            }
            // Any error event shows the same generic modal; its payload is not read.
            error.observe(viewLifecycleOwner, EventObserver {
                showError()
            })
            // A logout emission sends the user to the onboarding account landing screen.
            logout.observe(viewLifecycleOwner) { OnboardingActivity.startAccountLanding(requireActivity()) }
            close.observe(viewLifecycleOwner) { closeFragment() }
        }
    }

    private fun initViews() {
        binding.run {
            manageProfilesCancel.setOnClickListener { closeFragment() }
            // spanCount is read from resources and given only to the decorator; the list itself
            // uses a single vertical LinearLayoutManager.
            val spanCount =
                resources.getInteger(R.integer.manage_profile_num_columns)
            val itemOffset = resources
                .getDimensionPixelSize(R.dimen.manage_profile_list_spacing)
            manageProfilesRecyclerView.run {
                layoutManager = LinearLayoutManager(
                    manageProfilesRecyclerView.context, RecyclerView.VERTICAL, false
                )
                val itemDecoration = ItemBorderColorDecorator(
                    spanCount = spanCount,
                    spacing = itemOffset,
                    removeTopBottomBars = false,
                    removeEdge = true,
                    showLastSeparator = true,
                    color = ContextCompat.getColor(context, R.color.white_33)
                )
                addItemDecoration(itemDecoration)
                adapter = adapterManagerMachineConnection
            }
        }
    }

    private fun showError() {
        val alertFragment = ErrorModalFragment.newInstance(
            title = getString(R.string.manage_profile_error_general_title),
            message = getString(R.string.manage_profile_error_general_message),
            primaryButton = getString(R.string.error_generic_ok),
        ).apply { listener = this@ManageMachineConnectionFragment }
        // This fragment is set as the modal's listener, so pressing its primary button closes this
        // screen through errorModalPrimaryClicked.
        baseActivity?.displayAlertView(alertFragment, null)
    }

    override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) = closeFragment()

}
