package com.quamelia.evritix.injection;

import analytics4.CompositeTracker;
import androidx.lifecycle.ViewModelProvider;
import com.quamelia.evritix.injection.module.AppModule_ProvidesBuildUtilsFactory;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerContract;
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerFragment;
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerFragment_MembersInjector;
import com.quamelia.evritix.ui.contract.DownloadCoachingScriptContract;
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment;
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment_MembersInjector;
import com.quamelia.evritix.ui.justforyoutab.JustForYouFragment;
import com.quamelia.evritix.ui.justforyoutab.JustForYouFragment_MembersInjector;
import com.quamelia.evritix.ui.view.dialogs.JrnyFilterDialogFragment;
import com.quamelia.evritix.ui.view.dialogs.JrnyFilterDialogFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.ConsoleUpdateFragment;
import com.quamelia.evritix.ui.view.fragments.ConsoleUpdateFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.CreateProfileStepOneFragment;
import com.quamelia.evritix.ui.view.fragments.CreateProfileStepOneFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.CreateProfileStepTwoFragment;
import com.quamelia.evritix.ui.view.fragments.CreateProfileStepTwoFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.DownloadCoachingScriptFragment;
import com.quamelia.evritix.ui.view.fragments.DownloadCoachingScriptFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.EntertainmentEtwInfoFragment;
import com.quamelia.evritix.ui.view.fragments.EntertainmentEtwInfoFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.EulaAcceptanceFragment;
import com.quamelia.evritix.ui.view.fragments.EulaAcceptanceFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.ExploreTheWorldVideoFragment;
import com.quamelia.evritix.ui.view.fragments.ExploreTheWorldVideoFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.FragmentGuestModeImperialUnits;
import com.quamelia.evritix.ui.view.fragments.FragmentGuestModeImperialUnits_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.HealthDataConsentFragment;
import com.quamelia.evritix.ui.view.fragments.HealthDataConsentFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.InfoTooltipFragment;
import com.quamelia.evritix.ui.view.fragments.InfoTooltipFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.InternetRequiredFragment;
import com.quamelia.evritix.ui.view.fragments.InternetRequiredFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.JournalFragment;
import com.quamelia.evritix.ui.view.fragments.JournalFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.LoginFragment;
import com.quamelia.evritix.ui.view.fragments.LoginFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.ManageMachineConnectionFragment;
import com.quamelia.evritix.ui.view.fragments.ManageMachineConnectionFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.ManageYourGoalsFragment;
import com.quamelia.evritix.ui.view.fragments.ManageYourGoalsFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.MembershipWebViewFragment;
import com.quamelia.evritix.ui.view.fragments.MembershipWebViewFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuBluetoothFragment;
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuBluetoothFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuFragment;
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewDetailsFragment;
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewDetailsFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewFragment;
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewLatestWorkoutFragment;
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewLatestWorkoutFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.journal.JournalPastWorkoutsFragment;
import com.quamelia.evritix.ui.view.fragments.journal.JournalPastWorkoutsFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.profile.FeatureFlagFragment;
import com.quamelia.evritix.ui.view.fragments.profile.FeatureFlagFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateConfirmationModal;
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateConfirmationModal_MembersInjector;
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateModalFragment;
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateModalFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment;
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.LogoutModalFragment;
import com.quamelia.evritix.ui.view.modal.LogoutModalFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.MaintenanceReminderModalFragment;
import com.quamelia.evritix.ui.view.modal.MaintenanceReminderModalFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.ManageGoalModalFragment;
import com.quamelia.evritix.ui.view.modal.ManageGoalModalFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetFragment;
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetFragment_MembersInjector;
import com.quamelia.evritix.util.errors.GenericErrorUtil;
import analytics.config.ConsoleState;

/**
 * Holds the member-injection methods for the fragment-scoped graph. Each method writes
 * dependencies into an already constructed fragment and then returns that same instance, so a
 * caller can chain injection onto creation without keeping a second reference.
 */
public final class DaggerAppComponent {

    // Injects dependencies into fragments and modals.
    private static final class FragmentComponentImpl implements FragmentComponent {
        /**
         * The application-level graph. Most fragments here draw only from it, through the shared
         * view-model factory provider.
         */
        private final AppComponentImpl appComponentImpl;
        /**
         * The config-persistent graph, which supplies presenters. Only the coaching-script,
         * explore-the-world and tachometer fragments read from it.
         */
        private final ConfigPersistentComponentImpl configPersistentComponentImpl;

        /**
         * The same factory instance is cast to ViewModelFactory here and to
         * ViewModelProvider.Factory elsewhere. The target type has to match the field type
         * declared by each fragment's members injector, so changing a fragment's field type means
         * changing its cast here as well.
         */
        private ConsoleUpdateConfirmationModal injectConsoleUpdateConfirmationModal(
                ConsoleUpdateConfirmationModal consoleUpdateConfirmationModal) {
            // The provider is asked again on every injection. Whether each fragment gets the same
            // factory instance or a new one depends on how that provider is scoped, not on this
            // method.
            ConsoleUpdateConfirmationModal_MembersInjector.injectFactory(
                    consoleUpdateConfirmationModal,
                    (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return consoleUpdateConfirmationModal;
        }

        private ConsoleUpdateFragment injectConsoleUpdateFragment(
                ConsoleUpdateFragment consoleUpdateFragment) {
            ConsoleUpdateFragment_MembersInjector.injectModelFactory(consoleUpdateFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return consoleUpdateFragment;
        }

        private ConsoleUpdateModalFragment injectConsoleUpdateModalFragment(
                ConsoleUpdateModalFragment consoleUpdateModalFragment) {
            ConsoleUpdateModalFragment_MembersInjector.injectFactory(consoleUpdateModalFragment,
                    (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return consoleUpdateModalFragment;
        }

        private CreateProfileStepOneFragment injectCreateProfileStepOneFragment(
                CreateProfileStepOneFragment createProfileStepOneFragment) {
            CreateProfileStepOneFragment_MembersInjector.injectModelFactory(
                    createProfileStepOneFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return createProfileStepOneFragment;
        }

        private CreateProfileStepTwoFragment injectCreateProfileStepTwoFragment(
                CreateProfileStepTwoFragment createProfileStepTwoFragment) {
            CreateProfileStepTwoFragment_MembersInjector.injectModelFactory(
                    createProfileStepTwoFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return createProfileStepTwoFragment;
        }

        private DownloadCoachingScriptFragment injectDownloadCoachingScriptFragment(
                DownloadCoachingScriptFragment downloadCoachingScriptFragment) {
            // The presenter comes from the config-persistent graph rather than the application
            // graph. Whether a presenter outlives a single fragment instance depends on that
            // component's scoping, which is decided outside this method.
            DownloadCoachingScriptFragment_MembersInjector.injectPresenter(
                    downloadCoachingScriptFragment,
                    (DownloadCoachingScriptContract.Presenter) ConfigPersistentComponentImpl
                            .getProvidesDownloadViFilesPresenterProvider(configPersistentComponentImpl).get());
            return downloadCoachingScriptFragment;
        }

        private EntertainmentEtwInfoFragment injectEntertainmentEtwInfoFragment(
                EntertainmentEtwInfoFragment entertainmentEtwInfoFragment) {
            EntertainmentEtwInfoFragment_MembersInjector.injectModelFactory(
                    entertainmentEtwInfoFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return entertainmentEtwInfoFragment;
        }

        private EntertainmentSelectionFragment injectEntertainmentSelectionFragment(
                EntertainmentSelectionFragment entertainmentSelectionFragment) {
            EntertainmentSelectionFragment_MembersInjector.injectModelFactory(
                    entertainmentSelectionFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return entertainmentSelectionFragment;
        }

        /**
         * Unlike most fragments here, this modal gets no view-model factory. It receives four
         * separate collaborators, and each must have a matching provider in the application graph
         * or this method will not resolve.
         */
        private ErrorModalFragment injectErrorModalFragment(ErrorModalFragment errorModalFragment) {
            ErrorModalFragment_MembersInjector.injectJrnyEventTracker(errorModalFragment,
                    (CompositeTracker) AppComponentImpl.getProvideAnalyticsSenderProvider(appComponentImpl).get());
            ErrorModalFragment_MembersInjector.injectAppConfigStorage(errorModalFragment,
                    (AppConfigStorage) AppComponentImpl.getProvidesAppConfigStorageProvider(appComponentImpl).get());
            // The machine configuration provider is handed over as a ConsoleState. The cast ties
            // the injector's field type to that interface, so renaming or retyping the field
            // changes this line too.
            ErrorModalFragment_MembersInjector.injectMachineConfigurationProvider(errorModalFragment,
                    (ConsoleState) AppComponentImpl.getMachineConfigurationProviderProvider(appComponentImpl).get());
            ErrorModalFragment_MembersInjector.injectGenericErrorUtil(errorModalFragment,
                    (GenericErrorUtil) AppComponentImpl.getProvidesGenericErrorUtilProvider(appComponentImpl).get());
            return errorModalFragment;
        }

        private EulaAcceptanceFragment injectEulaAcceptanceFragment(
                EulaAcceptanceFragment eulaAcceptanceFragment) {
            EulaAcceptanceFragment_MembersInjector.injectModelFactory(eulaAcceptanceFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return eulaAcceptanceFragment;
        }

        /**
         * Injection runs in this order: the base-class fields through
         * BaseWorkoutFragment_MembersInjector first, then the subclass fields. This follows the
         * class hierarchy, and the base members must stay set for every BaseWorkoutFragment
         * subclass. If one of these two calls is dropped, the base fields stay null without any
         * error here.
         */
        private ExploreTheWorldVideoFragment injectExploreTheWorldVideoFragment(
                ExploreTheWorldVideoFragment exploreTheWorldVideoFragment) {
            BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(exploreTheWorldVideoFragment,
                    (VolumeMixManager) AppComponentImpl.getVolumeMixManagerProvider(appComponentImpl).get());
            // Build utils are made by calling the module factory method directly instead of going
            // through a provider. A new instance is therefore produced on every injection, and
            // nothing is cached on this path.
            BaseWorkoutFragment_MembersInjector.injectBuildUtils(exploreTheWorldVideoFragment,
                    AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
            // The presenter is built by a method on the config-persistent component instead of a
            // provider's get(). Each injection therefore uses whatever construction that method
            // performs.
            ExploreTheWorldVideoFragment_MembersInjector.injectPresenter(exploreTheWorldVideoFragment,
                    ConfigPersistentComponentImpl.getETWWorkoutPresenter(configPersistentComponentImpl));
            ExploreTheWorldVideoFragment_MembersInjector.injectActiveWorkoutMetricsManager(
                    exploreTheWorldVideoFragment,
                    (ActiveWorkoutMetricsManager) AppComponentImpl.getProvidesActiveWorkoutMetricsManagerProvider(appComponentImpl).get());
            // The firebase config repository, workout service, drawer tracker and metric bar
            // tracker all come from direct accessor methods with no cast. They are typed by the
            // accessor itself, unlike the provider-based fields around them, which need an
            // explicit cast.
            ExploreTheWorldVideoFragment_MembersInjector.injectFirebaseConfigRepository(
                    exploreTheWorldVideoFragment, AppComponentImpl.getFirebaseConfigRepository(appComponentImpl));
            // This fragment takes the factory as ViewModelFactory, while the tachometer fragment
            // takes the same provider's result as ViewModelProvider.Factory. The two casts can
            // only both succeed if the provided object implements both types.
            ExploreTheWorldVideoFragment_MembersInjector.injectViewModelFactory(
                    exploreTheWorldVideoFragment,
                    (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            ExploreTheWorldVideoFragment_MembersInjector.injectWorkoutService(
                    exploreTheWorldVideoFragment, AppComponentImpl.getWorkoutServiceWrapper(appComponentImpl));
            ExploreTheWorldVideoFragment_MembersInjector.injectNetworkStateManager(
                    exploreTheWorldVideoFragment,
                    (NetworkStateManager) AppComponentImpl.getProvidesNetworkStateManagerProvider(appComponentImpl).get());
            ExploreTheWorldVideoFragment_MembersInjector.injectInteractionListenerManager(
                    exploreTheWorldVideoFragment,
                    (InteractionListenerManager) AppComponentImpl.getInteractionListenerManagerProvider(appComponentImpl).get());
            ExploreTheWorldVideoFragment_MembersInjector.injectDrawerTracker(exploreTheWorldVideoFragment,
                    AppComponentImpl.getRightDrawerTabTracker(appComponentImpl));
            ExploreTheWorldVideoFragment_MembersInjector.injectMetricBarTabTracker(exploreTheWorldVideoFragment,
                    AppComponentImpl.getMetricBarSettingsTabTracker(appComponentImpl));
            ExploreTheWorldVideoFragment_MembersInjector.injectSettingsManager(
                    exploreTheWorldVideoFragment,
                    (SettingsManager) AppComponentImpl.getSettingsManagerProvider(appComponentImpl).get());
            return exploreTheWorldVideoFragment;
        }

        /**
         * All of the single-line injectors below set only one view-model factory field. Adding a
         * new injected field to one of those fragments needs a matching call here, because a field
         * with no call simply stays unset.
         */
        private FeatureFlagFragment injectFeatureFlagFragment(FeatureFlagFragment featureFlagFragment) {
            FeatureFlagFragment_MembersInjector.injectModelFactory(featureFlagFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return featureFlagFragment;
        }

        private FragmentGuestModeImperialUnits injectFragmentGuestModeImperialUnits(
                FragmentGuestModeImperialUnits fragmentGuestModeImperialUnits) {
            FragmentGuestModeImperialUnits_MembersInjector.injectViewModelFactory(
                    fragmentGuestModeImperialUnits,
                    (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return fragmentGuestModeImperialUnits;
        }

        private HeadphoneForgetFragment injectHeadphoneForgetFragment(
                HeadphoneForgetFragment headphoneForgetFragment) {
            HeadphoneForgetFragment_MembersInjector.injectModelFactory(headphoneForgetFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return headphoneForgetFragment;
        }

        private HealthDataConsentFragment injectHealthDataConsentFragment(
                HealthDataConsentFragment healthDataConsentFragment) {
            HealthDataConsentFragment_MembersInjector.injectModelFactory(healthDataConsentFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return healthDataConsentFragment;
        }

        private InfoTooltipFragment injectInfoTooltipFragment(InfoTooltipFragment infoTooltipFragment) {
            InfoTooltipFragment_MembersInjector.injectModelFactory(infoTooltipFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return infoTooltipFragment;
        }

        private InternetRequiredFragment injectInternetRequiredFragment(
                InternetRequiredFragment internetRequiredFragment) {
            InternetRequiredFragment_MembersInjector.injectModelFactory(internetRequiredFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return internetRequiredFragment;
        }

        private JournalFragment injectJournalFragment(JournalFragment journalFragment) {
            JournalFragment_MembersInjector.injectViewModelFactory(journalFragment,
                    (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return journalFragment;
        }

        private JournalOverviewDetailsFragment injectJournalOverviewDetailsFragment(
                JournalOverviewDetailsFragment journalOverviewDetailsFragment) {
            JournalOverviewDetailsFragment_MembersInjector.injectViewModelFactory(
                    journalOverviewDetailsFragment,
                    (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return journalOverviewDetailsFragment;
        }

        private JournalOverviewFragment injectJournalOverviewFragment(
                JournalOverviewFragment journalOverviewFragment) {
            JournalOverviewFragment_MembersInjector.injectViewModelFactory(journalOverviewFragment,
                    (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return journalOverviewFragment;
        }

        private JournalOverviewLatestWorkoutFragment injectJournalOverviewLatestWorkoutFragment(
                JournalOverviewLatestWorkoutFragment journalOverviewLatestWorkoutFragment) {
            JournalOverviewLatestWorkoutFragment_MembersInjector.injectViewModelFactory(
                    journalOverviewLatestWorkoutFragment,
                    (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return journalOverviewLatestWorkoutFragment;
        }

        private JournalPastWorkoutsFragment injectJournalPastWorkoutsFragment(
                JournalPastWorkoutsFragment journalPastWorkoutsFragment) {
            JournalPastWorkoutsFragment_MembersInjector.injectViewModelFactory(
                    journalPastWorkoutsFragment,
                    (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return journalPastWorkoutsFragment;
        }

        private JrnyFilterDialogFragment injectJrnyFilterDialogFragment(
                JrnyFilterDialogFragment jrnyFilterDialogFragment) {
            JrnyFilterDialogFragment_MembersInjector.injectModelFactory(jrnyFilterDialogFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return jrnyFilterDialogFragment;
        }

        private JustForYouFragment injectJustForYouFragment(JustForYouFragment justForYouFragment) {
            JustForYouFragment_MembersInjector.injectModelFactory(justForYouFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return justForYouFragment;
        }

        private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
            LoginFragment_MembersInjector.injectModelFactory(loginFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return loginFragment;
        }

        private LogoutModalFragment injectLogoutModalFragment(LogoutModalFragment logoutModalFragment) {
            LogoutModalFragment_MembersInjector.injectModelFactory(logoutModalFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return logoutModalFragment;
        }

        /**
         * This modal receives only the legacy analytics manager and no view-model factory. Code in
         * it that expects a factory would find that field unset.
         */
        private MaintenanceReminderModalFragment injectMaintenanceReminderModalFragment(
                MaintenanceReminderModalFragment maintenanceReminderModalFragment) {
            MaintenanceReminderModalFragment_MembersInjector.injectLegacyAnalyticsMgr(
                    maintenanceReminderModalFragment,
                    (LegacyAnalyticsMgr) AppComponentImpl.getProvidesLegacyAnalyticsMgrProvider(appComponentImpl).get());
            return maintenanceReminderModalFragment;
        }

        private ManageGoalModalFragment injectManageGoalModalFragment(
                ManageGoalModalFragment manageGoalModalFragment) {
            ManageGoalModalFragment_MembersInjector.injectModelFactory(manageGoalModalFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return manageGoalModalFragment;
        }

        private ManageMachineConnectionFragment injectManageMachineConnectionFragment(
                ManageMachineConnectionFragment manageMachineConnectionFragment) {
            ManageMachineConnectionFragment_MembersInjector.injectModelFactory(
                    manageMachineConnectionFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return manageMachineConnectionFragment;
        }

        private ManageYourGoalsFragment injectManageYourGoalsFragment(
                ManageYourGoalsFragment manageYourGoalsFragment) {
            ManageYourGoalsFragment_MembersInjector.injectModelFactory(manageYourGoalsFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return manageYourGoalsFragment;
        }

        /**
         * This is the second BaseWorkoutFragment subclass, and it follows the same base-first
         * order as the explore-the-world fragment. If a new workout fragment is added, it needs
         * both base calls before its own fields.
         */
        private MaxTrainerTachometerFragment injectMaxTrainerTachometerFragment(
                MaxTrainerTachometerFragment maxTrainerTachometerFragment) {
            BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(maxTrainerTachometerFragment,
                    (VolumeMixManager) AppComponentImpl.getVolumeMixManagerProvider(appComponentImpl).get());
            BaseWorkoutFragment_MembersInjector.injectBuildUtils(maxTrainerTachometerFragment,
                    AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
            // The tachometer presenter is obtained from a provider's get(), not from a build
            // method. Its lifetime therefore follows that provider's scope, unlike the
            // explore-the-world presenter above.
            MaxTrainerTachometerFragment_MembersInjector.injectPresenter(maxTrainerTachometerFragment,
                    (MaxTrainerTachometerContract.Presenter) ConfigPersistentComponentImpl
                            .getProvidesTachometerPresenterProvider(configPersistentComponentImpl).get());
            // The factory is injected after the presenter. The order only matters if the members
            // injector reads one field while setting the other, and nothing shown here does that.
            MaxTrainerTachometerFragment_MembersInjector.injectViewModelFactory(maxTrainerTachometerFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return maxTrainerTachometerFragment;
        }

        private MembershipWebViewFragment injectMembershipWebViewFragment(
                MembershipWebViewFragment membershipWebViewFragment) {
            MembershipWebViewFragment_MembersInjector.injectModelFactory(membershipWebViewFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return membershipWebViewFragment;
        }

        private MetricsSettingsMenuBluetoothFragment injectMetricsSettingsMenuBluetoothFragment(
                MetricsSettingsMenuBluetoothFragment metricsSettingsMenuBluetoothFragment) {
            MetricsSettingsMenuBluetoothFragment_MembersInjector.injectModelFactory(
                    metricsSettingsMenuBluetoothFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return metricsSettingsMenuBluetoothFragment;
        }

        private MetricsSettingsMenuFragment injectMetricsSettingsMenuFragment(
                MetricsSettingsMenuFragment metricsSettingsMenuFragment) {
            MetricsSettingsMenuFragment_MembersInjector.injectModelFactory(metricsSettingsMenuFragment,
                    (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
            return metricsSettingsMenuFragment;
        }
    }
}
