/*
 * Hosts the profile-creation navigation graph and opens it at whichever sign-up stage the caller
 * asked for. Static start helpers pack an OnboardingContext into the launch intent. onPostCreate
 * reads it back, has CreateProfileViewModel validate it, and builds the graph at the matching
 * destination, sometimes stacking a second screen above account landing. After that the activity
 * observes the profile view model for loading, network failures and navigation events, and the
 * general events view model for Wi-Fi settings and the secret menu. An auth error shows a modal
 * and rebuilds the graph at login from the same intent extra.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.NavigationProfileCreationDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.databinding.ActivityCreateProfileBinding
import com.quamelia.evritix.extensions.observeOnce
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ui.model.ErrorResultAction
import com.quamelia.evritix.ui.model.ProductsList
import com.quamelia.evritix.ui.view.fragments.AccountLandingFragmentArgs
import com.quamelia.evritix.ui.view.fragments.CodeConfirmationFragmentArgs
import com.quamelia.evritix.ui.view.fragments.CreateProfileStepTwoFragmentArgs
import com.quamelia.evritix.ui.view.fragments.EulaAcceptanceFragmentArgs
import com.quamelia.evritix.ui.view.fragments.LoginFragmentArgs
import com.quamelia.evritix.ui.view.fragments.SetFitnessGoalsFragmentArgs
import com.quamelia.evritix.ui.view.fragments.SetRunningAbilityFragmentArgs
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.ui.view.fragments.model.SignUpStage
import com.quamelia.evritix.ui.view.modal.ErrorModalClickListener
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.binding.ActivityBindingDelegate
import com.quamelia.evritix.util.observeEvents
import com.quamelia.evritix.viewmodel.CreateProfileViewModel
import com.quamelia.evritix.viewmodel.GeneralEventsViewModel
import com.quamelia.evritix.viewmodel.Navigation
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class OnboardingActivity : BaseActivity() {

    /**
     * Only stage lacks a default, so each start helper sets stage plus just the fields that
     * stage's navigate method reads, and everything else keeps its default. The whole object
     * travels as the EXTRA_CONTEXT extra and is read back both in setupNavigation and on an
     * AUTH_ERROR event.
     */
    @Parcelize
    data class OnboardingContext(
        val source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED,
        val stage: SignUpStage,
        val eulaVersion: String? = null,
        val email: String? = null,
        val user: RegistrationUser? = null,
        val scope: ScopeFeatureOpen? = null,
        val newAbility: Boolean = false,
        val editGoals: Boolean = false,
        val settingGoals: Boolean = false,
        val isFirstTimeVisit: Boolean = false,
        val shouldFade: Boolean = false,
        val errorModalType: ErrorModalType? = null,
        val launchGuest: Boolean = false,
        val products: ProductsList = ProductsList(listOf()),
        val launchSelectUser: Boolean = false,
        val autoFailed: Boolean = false
    ) : Parcelable

    companion object {

        /**
         * Key under which start stores the context and under which both readers look it up; if the
         * two sides disagree, the checkNotNull around the lookup throws.
         */
        const val EXTRA_CONTEXT = "extra_context"

        /**
         * Every public helper ends here, so the context always reaches the new activity through
         * the same extra key; animation is applied only when animate is true and the caller is an
         * Activity.
         */
        @JvmStatic
        private fun start(
            context: Context,
            startContext: OnboardingContext,
            animate: Boolean = false
        ) {
            context
                .startActivity(
                    Intent(
                        context,
                        OnboardingActivity::class.java
                    ).also { intent ->
                        if (animate && context is Activity)
                            // Called on the calling activity before startActivity runs;
                            // checkNotNull throws IllegalStateException if either AnimationType
                            // has a null resId.
                            context.overridePendingTransition(
                                checkNotNull(AnimationType.SLIDE_UP_BOTTOM.resId),
                                checkNotNull(AnimationType.FADE_OUT.resId)
                            )
                        // Starting an activity from a non-Activity context such as an application
                        // or service requires FLAG_ACTIVITY_NEW_TASK.
                        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra(EXTRA_CONTEXT, startContext)
                    }
                )
        }

        /**
         * Forwards its flags unchanged into an ACCOUNT_LANDING context; source stays UNDEFINED and
         * no scope is set.
         */
        @JvmStatic
        fun startAccountLanding(
            context: Context,
            launchGuest: Boolean = false,
            isFirstTimeVisit: Boolean = false,
            shouldFade: Boolean = false,
            errorModalType: ErrorModalType? = null,
            animate: Boolean = false,
            launchSelectUser: Boolean = false,
            autoFailed: Boolean = false
        ) {
            start(
                context,
                OnboardingContext(
                    stage = SignUpStage.ACCOUNT_LANDING,
                    isFirstTimeVisit = isFirstTimeVisit,
                    shouldFade = shouldFade,
                    errorModalType = errorModalType,
                    launchGuest = launchGuest,
                    launchSelectUser = launchSelectUser,
                    autoFailed = autoFailed
                ),
                animate
            )
        }


        /**
         * navigateEula reads only source from this context; the scope and eulaVersion set here are
         * still carried in the extra and seen by validateContext.
         */
        @JvmStatic
        fun startEula(
            context: Context,
            from: LoginFlowTrigger,
            animate: Boolean = false
        ) {
            start(
                context,
                OnboardingContext(
                    source = from,
                    stage = SignUpStage.EULA,
                    eulaVersion = "",
                    scope = ScopeFeatureOpen.CREATE_PROFILE
                ),
                animate
            )
        }

        /**
         * email and errorModalType may be null; they reach LoginFragmentArgs as given, with the
         * error type turned into its enum name.
         */
        @JvmStatic
        fun startLogin(
            context: Context,
            email: String? = null,
            animate: Boolean = false,
            errorModalType: ErrorModalType? = null
        ) {
            start(
                context,
                OnboardingContext(
                    source = LoginFlowTrigger.UNDEFINED,
                    stage = SignUpStage.LOGIN,
                    email = email,
                    errorModalType = errorModalType,
                ),
                animate
            )
        }

        /**
         * Always opens without animation and with EMPTY_PROFILE scope, which
         * navigateProfileDetails would also use as its fallback.
         */
        @JvmStatic
        fun startProfileDetails(context: Context) {
            start(
                context,
                OnboardingContext(
                    source = LoginFlowTrigger.UNDEFINED,
                    stage = SignUpStage.PROFILE_DETAILS,
                    scope = ScopeFeatureOpen.EMPTY_PROFILE
                )
            )
        }

        /**
         * scope is required because navigateSetAbility throws on a null scope. UPDATE_PROFILE
         * opens the ability screen on its own; any other scope places it above account landing.
         */
        @JvmStatic
        fun startSetAbility(context: Context, scope: ScopeFeatureOpen, newAbility: Boolean) {
            start(
                context,
                OnboardingContext(
                    stage = SignUpStage.SET_ABILITY,
                    scope = scope,
                    newAbility = newAbility
                )
            )
        }

        /**
         * editGoals is always true from this entry point; only settingGoals varies.
         */
        @JvmStatic
        fun startSetFitnessGoals(context: Context, settingGoals: Boolean = false) {
            start(
                context,
                OnboardingContext(
                    stage = SignUpStage.SET_GOALS,
                    scope = ScopeFeatureOpen.EMPTY_PROFILE,
                    editGoals = true,
                    settingGoals = settingGoals
                )
            )
        }
    }

    override val activityContext: Activity = this

    /**
     * Must be injected before the first access of either view model below, because the viewModels
     * delegates resolve lazily and call this factory at that moment; here the first access is in
     * setupNavigation.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val viewModel: CreateProfileViewModel by viewModels {
        modelFactory
    }

    private val generalEventsViewModel: GeneralEventsViewModel by viewModels {
        modelFactory
    }

    /**
     * Inflated from the activity's own layoutInflater; its root becomes the content view in
     * onPostCreate.
     */
    private val binding: ActivityCreateProfileBinding by ActivityBindingDelegate {
        ActivityCreateProfileBinding.inflate(it.layoutInflater)
    }

    /**
     * Looked up again on every access from the fragment in contentContainer, so it works only
     * after setContentView has attached the binding root.
     */
    private val navController
        get() = binding.contentContainer.getFragment<Fragment>().findNavController()

    /**
     * Replaces any existing graph with one rooted at account landing. errorModalType is passed as
     * its enum name, or null when absent.
     */
    private fun navigateAccountLanding(startContext: OnboardingContext) {
        setupGraph(R.id.accountLanding) {
            AccountLandingFragmentArgs(
                startContext.isFirstTimeVisit,
                startContext.shouldFade,
                startContext.errorModalType?.name,
                startContext.launchGuest,
                startContext.launchSelectUser
            ).toBundle()
        }
    }


    /**
     * Account landing is made the graph root first so that back from the confirmation screen
     * returns to it. The push afterwards only works because a graph now exists.
     */
    private fun navigateConfirmation(startContext: OnboardingContext) {
        navigateAccountLanding(startContext)
        navController.navigate(
            R.id.codeConfirmationScreen,
            CodeConfirmationFragmentArgs(startContext.source, startContext.user).toBundle()
        )
    }

    private fun navigateEula(startContext: OnboardingContext) {
        setupGraph(R.id.eula) {
            EulaAcceptanceFragmentArgs(
                startContext.source
            ).toBundle()
        }
    }

    /**
     * finish removes onboarding from the back stack so back from home does not return here.
     */
    private fun navigateHome() {
        HomeActivity.start(this, true)
        finish()
    }

    private fun navigateLogin(startContext: OnboardingContext) {
        setupGraph(R.id.login) {
            LoginFragmentArgs(
                startContext.email,
                startContext.errorModalType?.name
            ).toBundle()
        }
    }

    /**
     * A null scope falls back to EMPTY_PROFILE; eulaVersion and user are passed through even when
     * null.
     */
    private fun navigateProfileDetails(startContext: OnboardingContext) {
        setupGraph(R.id.createProfileStepTwoScreen) {
            CreateProfileStepTwoFragmentArgs(
                startContext.scope ?: ScopeFeatureOpen.EMPTY_PROFILE,
                startContext.eulaVersion,
                startContext.user
            ).toBundle()
        }
    }

    /**
     * Example: with UPDATE_PROFILE the ability screen is the graph root, so navigateUp fails and
     * back finishes the activity. With CREATE_PROFILE the stack is accountLanding then
     * runningAbilityScreen, so back returns to landing. The same bundle is used on both paths.
     */
    private fun navigateSetAbility(startContext: OnboardingContext) {
        val newAbility = startContext.newAbility
        val scope = checkNotNull(startContext.scope)
        val bundle = SetRunningAbilityFragmentArgs(
            newAbility,
            scope
        ).toBundle()
        if (startContext.scope == ScopeFeatureOpen.UPDATE_PROFILE) {
            setupGraph(R.id.runningAbilityScreen) { bundle }
        } else {
            navigateAccountLanding(startContext)
            navController.navigate(R.id.runningAbilityScreen, bundle)
        }
    }

    /**
     * checkNotNull throws when the context carries no scope, for example one built by a helper
     * that does not set it.
     */
    private fun navigateSetGoals(startContext: OnboardingContext) {
        setupGraph(R.id.setFitnessGoalsScreen) {
            SetFitnessGoalsFragmentArgs(
                startContext.editGoals,
                startContext.settingGoals,
                checkNotNull(startContext.scope)
            ).toBundle()
        }
    }

    private fun observeGeneralEventsViewModel() = with(generalEventsViewModel) {
        openWiFiSettings.observe(this@OnboardingActivity) {
            launchWiFiSettings()
        }

        openSecretMenu.observe(this@OnboardingActivity) {
            onSecretClick()
        }
    }

    /**
     * Runs after setupNavigation, which matters because the network status handler navigates and
     * needs a graph already set.
     */
    private fun observeViewModel() = with(viewModel) {
        // Ties the shared spinner counter to this view model's isLoading, so its loading state
        // drives the spinner.
        liveDataSpinnerCounter.connectToMainLiveData(isLoading)
        networkStatus.observe(this@OnboardingActivity) {
            when (it) {
                // Only these three statuses open the no-connection screen; every other status is
                // ignored.
                MipNetworkStatus.NO_NETWORK,
                MipNetworkStatus.NETWORK_NO_INTERNET,
                MipNetworkStatus.UNKNOWN_HOST -> showNetworkErrorDialog()
                else -> {}
            }
        }
        navigation.observeEvents(this@OnboardingActivity) {
            when (it) {
                Navigation.TO_HOME -> navigateHome()
                // Shows the auth modal and also resets the graph to login using the original
                // launch context, so the email and error type from launch are reused.
                Navigation.AUTH_ERROR -> {
                    showAuthAlert()
                    val startIntent = checkNotNull(intent)
                    // API 33 and above use the typed lookup; older versions use the untyped call
                    // plus a safe cast. A missing or wrongly typed extra gives null on either path
                    // and checkNotNull throws.
                    val startContext = checkNotNull(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            startIntent.getParcelableExtra(EXTRA_CONTEXT, OnboardingContext::class.java)
                        else
                            startIntent.getParcelableExtra<Parcelable>(EXTRA_CONTEXT) as? OnboardingContext
                    )
                    navigateLogin(startContext)
                }
                else -> {}
            }
        }
    }

    /**
     * Inflates navigation_profile_creation fresh on each call and overrides its start destination.
     * setGraph then replaces the whole back stack, and the built bundle becomes the start
     * destination's arguments.
     */
    private fun setupGraph(
        startDestination: Int,
        argsBuilder: () -> Bundle
    ) {
        val graph = navController.navInflater
            .inflate(R.xml.navigation_profile_creation).apply {
                setStartDestination(startDestination)
            }
        navController.setGraph(graph, argsBuilder())
    }

    /**
     * The stage picks exactly one navigate method; stages not listed fall through without
     * navigating.
     */
    private fun setupNavigation() {
        val startIntent = checkNotNull(intent)
        checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                startIntent.getParcelableExtra(EXTRA_CONTEXT, OnboardingContext::class.java)
            else
                startIntent.getParcelableExtra<Parcelable>(EXTRA_CONTEXT) as? OnboardingContext
        ).let {
            // Validation runs before any graph is built, so the view model sees the context before
            // any screen opens.
            viewModel.validateContext(it)
            with(it) {
                when (stage) {
                    SignUpStage.ACCOUNT_LANDING -> navigateAccountLanding(this)
                    SignUpStage.LOGIN -> navigateLogin(this)
                    SignUpStage.EULA -> navigateEula(this)
                    SignUpStage.PROFILE_DETAILS -> navigateProfileDetails(this)
                    SignUpStage.CONFIRMATION -> navigateConfirmation(this)
                    SignUpStage.SET_ABILITY -> navigateSetAbility(this)
                    SignUpStage.SET_GOALS -> navigateSetGoals(this)
                    else -> {}
                }
            }
        }
    }

    /**
     * The modal's primary button triggers viewModel.reAuth; no other button is handled here.
     */
    private fun showAuthAlert() {
        ErrorModalFragment.newInstance(
            ErrorModalType.ACCOUNT_AUTHORIZATION_ISSUE
        ).run {
            listener = (object :
                ErrorModalClickListener {
                override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) {
                    viewModel.reAuth()
                }
            })
            displayAlertView(this)
        }
    }

    /**
     * Opens the no-connection screen through the graph's showNoConnection action, so it needs the
     * profile-creation graph to be current.
     */
    private fun showNetworkErrorDialog() {
        navController.navigate(
            NavigationProfileCreationDirections.showNoConnection()
        )
    }

    /**
     * The result is read from the entry beneath the modal under "errormodal.result", and
     * observeOnce is used for it. With no previous entry nothing is subscribed. PrimaryClicked
     * pops back to account landing and keeps it; BroadcastToAssetManager asks the view model to
     * broadcast a console disconnect.
     */
    private fun subscribeErrorModalResult() {
        navController.previousBackStackEntry?.savedStateHandle?.getLiveData<ErrorResultAction>(
            "errormodal.result"
        )?.observeOnce(this) {
            when (it) {
                is ErrorResultAction.PrimaryClicked -> {
                    navController.popBackStack(
                        R.id.accountLanding,
                        false
                    )
                }
                ErrorResultAction.BroadcastToAssetManager -> viewModel.broadcastConsoleDisconnected()
                else -> {}
            }
        }
    }

    /**
     * navigateUp returns false at the graph's start destination, and in that case the activity
     * closes.
     */
    override fun onBackPressed() {
        if (!navController.navigateUp()) finish()
    }

    /**
     * Connectivity problems here reach the user through the view model's networkStatus instead.
     */
    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        // no-op
    }

    /**
     * The order is required: the content view must exist before navController can be found, and
     * the graph must exist before observers that navigate or read back stack entries.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setContentView(binding.root)
        setupNavigation()
        observeViewModel()
        observeGeneralEventsViewModel()
        // Subscribes afresh each time the error modal becomes the current destination, so each
        // showing of the modal gets its own one-time result observer.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.errorModalFragment)
                subscribeErrorModalResult()
        }

    }

    override fun onResume() {
        super.onResume()
        // When interactedWith is null, the observable is seeded with the Application interaction.
        interactionListenerManager.setUpInteractionObservable(interactedWith
            ?: ObservableProperty(MachineConnectionWrapper.InteractionStateListener.Interaction.Application))
    }
}
