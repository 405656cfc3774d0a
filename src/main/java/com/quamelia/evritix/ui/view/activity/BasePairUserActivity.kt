/*
 * Drives a screen where the user picks a numbered profile slot on the connected machine.
 * Subclasses supply the layout through configureUserSlots, configureView and configureHal, and
 * bind each slot with configureUserSlot. Tapping a slot opens PairUserModalFragment, and its
 * fragment result, an int under "result", is passed to viewModel.userSlotSelected.
 * PairUserViewModel then answers through events observed in configureObservers: a generic error,
 * the too-many-machines modal, going home, a membership modal followed by home, or login. Machine
 * users are reloaded on every resume.
 */
package com.quamelia.evritix.ui.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.ui.view.modal.GettingMembershipModalFragment
import com.quamelia.evritix.ui.view.modal.PairUserModalFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.viewmodel.PairUserViewModel
import javax.inject.Inject

abstract class BasePairUserActivity : BaseActivity() {

    companion object {
        /**
         * The same tag is used to show the too-many-machines modal and to find it again after
         * recreation, so its listener can be rebound.
         */
        const val TooManyMachinesErrorTag = "TooManyMachinesError"
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Created lazily with modelFactory on first access, so modelFactory must already be injected
     * when onCreate first reaches viewModel, or the lateinit access throws.
     */
    protected val viewModel by viewModels<PairUserViewModel> { modelFactory }

    protected abstract fun configureUserSlots()
    protected abstract fun configureView()
    protected abstract fun configureHal()

    private fun navigateToHome(result: MachineConnectionResult) {
        val extras = Bundle().apply {
            // The result travels as its enum ordinal, so the receiving screen must decode it with
            // the same MachineConnectionResult order; reordering the constants changes what a
            // stored number means.
            putInt("connectionResult", result.ordinal)
        }
        // Home starts a new task and clears the existing one, so this screen and everything below
        // it are gone afterwards.
        navigateToActivity(HomeActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, extras)
    }

    private fun navigateToLogin() {
        OnboardingActivity.startLogin(this)
    }

    private fun setFragmentResultListener() {
        // The listener is bound to this activity's lifecycle under the key
        // PairUserModalFragmentTag. Bundle.getInt returns 0 when "result" is absent, so a bundle
        // without it selects slot 0.
        supportFragmentManager.setFragmentResultListener(
            "PairUserModalFragmentTag",
            this
        ) { _, bundle ->
            val userIndex = bundle.getInt("result")
            viewModel.userSlotSelected(userIndex)
        }
    }

    private fun showConfirmationModal(userIndex: Int) {
        displayAlertView(PairUserModalFragment.newInstance(userIndex))
    }

    private fun showErrorMessage() {
        val title = getString(R.string.generic_error_title)
        val description = viewModel.getGenericErrorDescription(this)
        val actionText = getString(R.string.error_generic_ok)
        val alertView = ErrorModalFragment.newInstance(title, description, primaryButton = actionText)
        // No tag is given, so unlike the too-many-machines modal this one cannot be found again
        // after recreation.
        displayAlertView(alertView, null)
    }

    private fun showGettingMembership(actionAfterDismiss: () -> Unit) {
        // The action is handed to the modal as its callback; configureObservers uses it to go home
        // with the event's connection result.
        displayAlertView(GettingMembershipModalFragment { actionAfterDismiss() })
    }

    private fun showTooManyMachinesMessage() {
        val modal = ErrorModalFragment.newInstance(ErrorModalType.TOO_MANY_MACHINES_ERROR)
        // With this activity as listener, the modal's primary button reaches
        // errorModalPrimaryClicked, which cancels pairing and finishes.
        modal.listener = this
        displayAlertView(modal, TooManyMachinesErrorTag)
    }

    //region BaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isBackEnabled = false
        // The result listener and observers are registered before the subclass hooks run and
        // before the view model starts loading the machine name.
        setFragmentResultListener()
        configureObservers()
        configureUserSlots()
        configureView()
        configureHal()
        viewModel.loadConnectedMachineName()
        viewModel.configureUserInteractionListener(this)
        viewModel.trackActionManageProfileSlots()

        // This runs only on recreation. The restored modal is a new instance without the listener
        // that was set in code, so it is looked up by tag and rebound; the as? cast yields null
        // when no such modal exists.
        savedInstanceState?.let {
            val alertView = supportFragmentManager
                .findFragmentByTag(TooManyMachinesErrorTag) as? ErrorModalFragment
            alertView?.listener = this
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so slot contents are reloaded after returning from another screen
        // or modal.
        viewModel.getMachineUsers()
    }

    //endregion

    open fun configureObservers() = with(viewModel) {
        liveDataSpinnerCounter.connectToMainLiveData(isLoading)
        showErrorMessageEvent.observe(this@BasePairUserActivity, EventObserver { showErrorMessage() })
        tooManyMachinesEvent.observe(this@BasePairUserActivity, EventObserver { showTooManyMachinesMessage() })
        navigateToHomeEvent.observe(this@BasePairUserActivity, EventObserver { navigateToHome(it) })
        gettingMembershipEvent.observe(this@BasePairUserActivity, EventObserver { result: MachineConnectionResult ->
            showGettingMembership { navigateToHome(result) }
        })
        navigateToLoginEvent.observe(this@BasePairUserActivity, EventObserver { navigateToLogin() })
    }

    protected fun configureUserSlot(index: Int,
                                    userLiveData: LiveData<MachineProfile?>,
                                    button: ImageButton,
                                    initials: TextView,
                                    name: TextView) {
        button.setOnClickListener { showConfirmationModal(index) }
        // An empty slot (null profile) shows the button, hides the initials and sets both texts to
        // empty. An occupied slot hides the button and shows the initials and a short name.
        // INVISIBLE keeps each view's space in the layout.
        userLiveData.observe(this) { userProfile ->
            button.visibility = if (userProfile != null) View.INVISIBLE else View.VISIBLE
            initials.visibility = if (userProfile != null) View.VISIBLE else View.INVISIBLE
            initials.text = userProfile?.initials() ?: ""
            name.text = userProfile?.firstNameLastInitial() ?: ""
        }
    }

    /**
     * In this class only the too-many-machines modal gets this activity as listener; after the
     * base handling, its primary button cancels pairing and closes the screen.
     */
    override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) {
        super.errorModalPrimaryClicked(errorModalType)
        viewModel.cancelPairing()
        finish()
    }
}
