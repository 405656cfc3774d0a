package com.quamelia.evritix.injection;

import androidx.lifecycle.ViewModelProvider;
import com.quamelia.evritix.injection.module.AppModule_ProvidesBuildUtilsFactory;
import com.quamelia.evritix.injection.module.FragmentModule;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutFragment;
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerFragment;
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.WorkoutVideoTachometerFragment;
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.WorkoutVideoTachometerFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutPermissionsFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutPermissionsFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutReminderFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutReminderFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryExercisesFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryExercisesFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryOverviewFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryOverviewFragment_MembersInjector;
import com.quamelia.evritix.ui.contract.WorkoutSummaryContract;
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment;
import com.quamelia.evritix.ui.justforyoutab.JustForYouFragment;
import com.quamelia.evritix.ui.view.fragments.ChangeUserPasswordFragment;
import com.quamelia.evritix.ui.view.fragments.ChannelFragment;
import com.quamelia.evritix.ui.view.fragments.ConsoleUpdateFragment;
import com.quamelia.evritix.ui.view.fragments.DownloadCoachingScriptFragment;
import com.quamelia.evritix.ui.view.fragments.ExploreTheWorldVideoFragment;
import com.quamelia.evritix.ui.view.fragments.InfoTooltipFragment;
import com.quamelia.evritix.ui.view.fragments.JournalFragment;
import com.quamelia.evritix.ui.view.fragments.ManageYourGoalsFragment;
import com.quamelia.evritix.ui.view.fragments.MetricMessageDialogFragment;
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuFragment;
import com.quamelia.evritix.ui.view.fragments.ModalityPickerBarFragment;
import com.quamelia.evritix.ui.view.fragments.PreviewFragment;
import com.quamelia.evritix.ui.view.fragments.ProgramsTabFragment;
import com.quamelia.evritix.ui.view.fragments.RightDrawerFragment;
import com.quamelia.evritix.ui.view.fragments.RightDrawerMachineFragment;
import com.quamelia.evritix.ui.view.fragments.RightDrawerMetricsFragment;
import com.quamelia.evritix.ui.view.fragments.RightDrawerVolumeFragment;
import com.quamelia.evritix.ui.view.fragments.TroubleshootingFragment;
import com.quamelia.evritix.ui.view.fragments.UpdateUserProfileFragment;
import com.quamelia.evritix.ui.view.fragments.WelcomeNoWifiFragment;
import com.quamelia.evritix.ui.view.fragments.WelcomeNoWifiFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.WelcomeScreenFragment;
import com.quamelia.evritix.ui.view.fragments.WelcomeScreenFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.WorkoutCompleteFragment;
import com.quamelia.evritix.ui.view.fragments.WorkoutCompleteFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.WorkoutNpsFragment;
import com.quamelia.evritix.ui.view.fragments.WorkoutNpsFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.WorkoutSummaryFragment;
import com.quamelia.evritix.ui.view.fragments.WorkoutSummaryFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment;
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewDetailsFragment;
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewFragment;
import com.quamelia.evritix.ui.view.fragments.journal.JournalOverviewLatestWorkoutFragment;
import com.quamelia.evritix.ui.view.fragments.journal.JournalPastWorkoutsFragment;
import com.quamelia.evritix.ui.view.fragments.journal.WorkoutHistoryDetailsFragment;
import com.quamelia.evritix.ui.view.fragments.journal.WorkoutHistoryDetailsFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.journal.WorkoutHistoryListFragment;
import com.quamelia.evritix.ui.view.fragments.journal.WorkoutHistoryListFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.player.MusicPlayerFragment;
import com.quamelia.evritix.ui.view.fragments.profile.AppsAndServicesFragment;
import com.quamelia.evritix.ui.view.fragments.profile.PrivacyCenterFragment;
import com.quamelia.evritix.ui.view.fragments.profile.ProfileAboutFragment;
import com.quamelia.evritix.ui.view.fragments.profile.ProfileDetailsFragment;
import com.quamelia.evritix.ui.view.fragments.profile.ProfileFragment;
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment;
import com.quamelia.evritix.ui.view.modal.BiometricConsentModalFragment;
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateConfirmationModal;
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateModalFragment;
import com.quamelia.evritix.ui.view.modal.DeleteWorkoutModalFragment;
import com.quamelia.evritix.ui.view.modal.GettingMembershipModalFragment;
import com.quamelia.evritix.ui.view.modal.LogoutModalFragment;
import com.quamelia.evritix.ui.view.modal.MaintenanceReminderModalFragment;
import com.quamelia.evritix.ui.view.modal.ManageGoalModalFragment;
import com.quamelia.evritix.ui.view.modal.PairUserModalFragment;
import com.quamelia.evritix.ui.view.modal.ServiceDisconnectModalFragment;
import com.quamelia.evritix.ui.view.modal.WorkoutInternetLostModalFragment;
import com.quamelia.evritix.ui.view.modal.WorkoutInternetLostModalFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.whatsnew.VersionUpdateModal;

/**
 * Holds the nested component implementations. FragmentComponentImpl draws every dependency it
 * injects from the three parent components it is built with, so its lifetime should not outlast
 * theirs.
 */
public final class DaggerAppComponent {
  // Injects members into the fragments and modals.
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source of app-wide bindings: the view model factory, SettingsManager, VolumeMixManager and
     * the AppModule that build utils come from.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Source of presenters, such as the workout summary presenter and the tachometer presenter.
     * Fragments injected here read them from this component rather than creating their own.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * Kept as a parent reference even though no injection method shown here reads from it.
     */
    private final ActivityComponentImpl activityComponentImpl;

    /**
     * The FragmentModule argument is accepted but never stored, so no binding in this class comes
     * from it.
     */
    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ConfigPersistentComponentImpl configPersistentComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentModule fragmentModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.configPersistentComponentImpl = configPersistentComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public void inject(JournalFragment fragment) {
      injectJournalFragment(fragment);
    }

    @Override
    public void inject(JournalOverviewFragment fragment) {
      injectJournalOverviewFragment(fragment);
    }

    @Override
    public void inject(JournalOverviewLatestWorkoutFragment fragment) {
      injectJournalOverviewLatestWorkoutFragment(fragment);
    }

    @Override
    public void inject(JournalOverviewDetailsFragment fragment) {
      injectJournalOverviewDetailsFragment(fragment);
    }

    @Override
    public void inject(WorkoutHistoryListFragment workoutHistoryListFragment) {
      injectWorkoutHistoryListFragment(workoutHistoryListFragment);
    }

    @Override
    public void inject(WorkoutHistoryDetailsFragment workoutHistoryDetailsFragment) {
      injectWorkoutHistoryDetailsFragment(workoutHistoryDetailsFragment);
    }

    @Override
    public void inject(MaxTrainerTachometerFragment fragment) {
      injectMaxTrainerTachometerFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(ProfileDetailsFragment profileDetailsFragment) {
      injectProfileDetailsFragment(profileDetailsFragment);
    }

    @Override
    public void inject(ManageYourGoalsFragment manageYourGoalsFragment) {
      injectManageYourGoalsFragment(manageYourGoalsFragment);
    }

    @Override
    public void inject(UpdateUserProfileFragment updateUserProfileFragment) {
      injectUpdateUserProfileFragment(updateUserProfileFragment);
    }

    /**
     * Intentionally empty: this modal has no injected members, so calling inject leaves it
     * unchanged. Give it an inject helper if fields are ever added to it.
     */
    @Override
    public void inject(PairUserModalFragment pairUserModalFragment) {
    }

    @Override
    public void inject(LogoutModalFragment logoutModalFragment) {
      injectLogoutModalFragment(logoutModalFragment);
    }

    @Override
    public void inject(ManageGoalModalFragment manageGoalModalFragment) {
      injectManageGoalModalFragment(manageGoalModalFragment);
    }

    /**
     * Empty like the other member-less modals; calling it is a no-op.
     */
    @Override
    public void inject(DeleteWorkoutModalFragment deleteWorkoutModalFragment) {
    }

    @Override
    public void inject(ChangeUserPasswordFragment changeUserPasswordFragment) {
      injectChangeUserPasswordFragment(changeUserPasswordFragment);
    }

    @Override
    public void inject(VideoPlayerFragment videoPlayerFragment) {
      injectVideoPlayerFragment(videoPlayerFragment);
    }

    @Override
    public void inject(ChannelFragment channelFragment) {
      injectChannelFragment(channelFragment);
    }

    @Override
    public void inject(PreviewFragment previewFragment) {
      injectPreviewFragment(previewFragment);
    }

    @Override
    public void inject(InfoTooltipFragment infoTooltipFragment) {
      injectInfoTooltipFragment(infoTooltipFragment);
    }

    @Override
    public void inject(WorkoutSummaryFragment workoutSummaryFragment) {
      injectWorkoutSummaryFragment(workoutSummaryFragment);
    }

    @Override
    public void inject(WorkoutVideoTachometerFragment workoutTachometerFragment) {
      injectWorkoutVideoTachometerFragment(workoutTachometerFragment);
    }

    @Override
    public void inject(ProgramsTabFragment programsTabFragment) {
      injectProgramsTabFragment(programsTabFragment);
    }

    @Override
    public void inject(ConsoleUpdateModalFragment consoleUpdateModalFragment) {
      injectConsoleUpdateModalFragment(consoleUpdateModalFragment);
    }

    @Override
    public void inject(ConsoleUpdateConfirmationModal consoleUpdateConfirmationModal) {
      injectConsoleUpdateConfirmationModal(consoleUpdateConfirmationModal);
    }

    @Override
    public void inject(ConsoleUpdateFragment consoleUpdateFragment) {
      injectConsoleUpdateFragment(consoleUpdateFragment);
    }

    /**
     * No members to inject; the call does nothing.
     */
    @Override
    public void inject(ServiceDisconnectModalFragment serviceDisconnectModalFragment) {
    }

    @Override
    public void inject(WorkoutCompleteFragment workoutCompleteFragment) {
      injectWorkoutCompleteFragment(workoutCompleteFragment);
    }

    @Override
    public void inject(WorkoutNpsFragment workoutNpsFragment) {
      injectWorkoutNpsFragment(workoutNpsFragment);
    }

    @Override
    public void inject(MusicPlayerFragment musicPlayerFragment) {
      injectMusicPlayerFragment(musicPlayerFragment);
    }

    @Override
    public void inject(JournalPastWorkoutsFragment journalPastWorkoutsFragment) {
      injectJournalPastWorkoutsFragment(journalPastWorkoutsFragment);
    }

    @Override
    public void inject(RightDrawerFragment rightDrawerFragment) {
      injectRightDrawerFragment(rightDrawerFragment);
    }

    @Override
    public void inject(RightDrawerVolumeFragment rightDrawerVolumeFragment) {
      injectRightDrawerVolumeFragment(rightDrawerVolumeFragment);
    }

    @Override
    public void inject(RightDrawerMachineFragment rightDrawerMachineFragment) {
      injectRightDrawerMachineFragment(rightDrawerMachineFragment);
    }

    @Override
    public void inject(RightDrawerMetricsFragment rightDrawerMetricsFragment) {
      injectRightDrawerMetricsFragment(rightDrawerMetricsFragment);
    }

    @Override
    public void inject(MetricsSettingsMenuFragment metricsSettingsMenuFragment) {
      injectMetricsSettingsMenuFragment(metricsSettingsMenuFragment);
    }

    @Override
    public void inject(TroubleshootingFragment troubleshootingFragment) {
      injectTroubleshootingFragment(troubleshootingFragment);
    }

    @Override
    public void inject(ProfileAboutFragment profileAboutFragment) {
      injectProfileAboutFragment(profileAboutFragment);
    }

    @Override
    public void inject(PrivacyCenterFragment privacyCenterFragment) {
      injectPrivacyCenterFragment(privacyCenterFragment);
    }

    @Override
    public void inject(DownloadCoachingScriptFragment downloadCoachingScriptFragment) {
      injectDownloadCoachingScriptFragment(downloadCoachingScriptFragment);
    }

    @Override
    public void inject(ExploreTheWorldVideoFragment exploreTheWorldVideoFragment) {
      injectExploreTheWorldVideoFragment(exploreTheWorldVideoFragment);
    }

    /**
     * No members to inject; the call does nothing.
     */
    @Override
    public void inject(GettingMembershipModalFragment gettingMembershipModalFragment) {
    }

    @Override
    public void inject(CBikeWorkoutFragment cBikeWorkoutFragment) {
      injectCBikeWorkoutFragment(cBikeWorkoutFragment);
    }

    /**
     * No members to inject; the call does nothing.
     */
    @Override
    public void inject(BiometricConsentModalFragment biometricConsentModalFragment) {
    }

    @Override
    public void inject(EntertainmentSelectionFragment entertainmentSelectionFragment) {
      injectEntertainmentSelectionFragment(entertainmentSelectionFragment);
    }

    @Override
    public void inject(SbcTreadmillWorkoutFragment sbcTreadmillWorkoutFragment) {
      injectSbcTreadmillWorkoutFragment(sbcTreadmillWorkoutFragment);
    }

    @Override
    public void inject(JustForYouFragment justForYouFragment) {
      injectJustForYouFragment(justForYouFragment);
    }

    /**
     * No members to inject; the call does nothing.
     */
    @Override
    public void inject(MetricMessageDialogFragment metricMessageDialogFragment) {
    }

    @Override
    public void inject(VersionUpdateModal versionUpdateModal) {
      injectVersionUpdateModal(versionUpdateModal);
    }

    @Override
    public void inject(MaintenanceReminderModalFragment maintenanceReminderModalFragment) {
      injectMaintenanceReminderModalFragment(maintenanceReminderModalFragment);
    }

    @Override
    public void inject(ModalityPickerBarFragment modalityPickerBarFragment) {
      injectModalityPickerBarFragment(modalityPickerBarFragment);
    }

    @Override
    public void inject(WeightsWorkoutFragment weightsWorkoutFragment) {
      injectWeightsWorkoutFragment(weightsWorkoutFragment);
    }

    @Override
    public void inject(WeightsWorkoutPermissionsFragment weightsWorkoutPermissionsFragment) {
      injectWeightsWorkoutPermissionsFragment(weightsWorkoutPermissionsFragment);
    }

    @Override
    public void inject(
        WeightsWorkoutSummaryFragment weightsWorkoutSummaryFragment) {
      injectWeightsWorkoutSummaryFragment(weightsWorkoutSummaryFragment);
    }

    @Override
    public void inject(
        WeightsWorkoutSummaryOverviewFragment weightsWorkoutSummaryOverviewFragment) {
      injectWeightsWorkoutSummaryOverviewFragment(weightsWorkoutSummaryOverviewFragment);
    }

    @Override
    public void inject(
        WeightsWorkoutSummaryExercisesFragment weightsWorkoutSummaryExercisesFragment) {
      injectWeightsWorkoutSummaryExercisesFragment(weightsWorkoutSummaryExercisesFragment);
    }

    @Override
    public void inject(AppsAndServicesFragment appsAndServicesFragment) {
      injectAppsAndServicesFragment(appsAndServicesFragment);
    }

    /**
     * This helper and the reminder, no-wifi, welcome, internet-lost and video helpers below are
     * not called by any inject override in this class, so changing them has no effect on the
     * inject paths shown here.
     */
    private WeightsWorkoutPermissionsFragment injectWeightsWorkoutPermissionsFragment(
        WeightsWorkoutPermissionsFragment instance) {
      // Each call takes a fresh get() from the app provider. Whether two fragments share one
      // factory instance depends on how that provider is scoped, not on this class.
      WeightsWorkoutPermissionsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WeightsWorkoutReminderFragment injectWeightsWorkoutReminderFragment(
        WeightsWorkoutReminderFragment instance) {
      WeightsWorkoutReminderFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WeightsWorkoutSummaryExercisesFragment injectWeightsWorkoutSummaryExercisesFragment(
        WeightsWorkoutSummaryExercisesFragment instance) {
      // The presenter is read from the config-persistent component, so all the summary fragments
      // draw from the same provider there. Any state they share therefore follows that component's
      // lifetime, not the fragment's.
      WeightsWorkoutSummaryExercisesFragment_MembersInjector.injectPresenter(instance, (WorkoutSummaryContract.Presenter) ConfigPersistentComponentImpl.getProvideWorkoutSummaryPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    private WeightsWorkoutSummaryFragment injectWeightsWorkoutSummaryFragment(
        WeightsWorkoutSummaryFragment instance) {
      // The presenter is set before the view model factory. Each assignment is independent, but
      // both must be done before the fragment uses either field.
      WeightsWorkoutSummaryFragment_MembersInjector.injectPresenter(instance, (WorkoutSummaryContract.Presenter) ConfigPersistentComponentImpl.getProvideWorkoutSummaryPresenterProvider(configPersistentComponentImpl).get());
      WeightsWorkoutSummaryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WeightsWorkoutSummaryOverviewFragment injectWeightsWorkoutSummaryOverviewFragment(
        WeightsWorkoutSummaryOverviewFragment instance) {
      // Same presenter provider as the summary and exercises fragments. Keep the three consistent
      // if the presenter type changes.
      WeightsWorkoutSummaryOverviewFragment_MembersInjector.injectPresenter(instance, (WorkoutSummaryContract.Presenter) ConfigPersistentComponentImpl.getProvideWorkoutSummaryPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    private WelcomeNoWifiFragment injectWelcomeNoWifiFragment(WelcomeNoWifiFragment instance) {
      // This fragment's injector method is named injectModelFactory rather than
      // injectViewModelFactory. The method name must match the field name generated for the
      // fragment.
      WelcomeNoWifiFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WelcomeScreenFragment injectWelcomeScreenFragment(WelcomeScreenFragment instance) {
      WelcomeScreenFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WorkoutCompleteFragment injectWorkoutCompleteFragment(
        WorkoutCompleteFragment instance) {
      WorkoutCompleteFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WorkoutHistoryDetailsFragment injectWorkoutHistoryDetailsFragment(
        WorkoutHistoryDetailsFragment instance) {
      // This cast is to ViewModelFactory, not ViewModelProvider.Factory, because this fragment's
      // injector expects the concrete type. The app provider must yield that class, or the cast
      // fails at runtime.
      WorkoutHistoryDetailsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WorkoutHistoryListFragment injectWorkoutHistoryListFragment(
        WorkoutHistoryListFragment instance) {
      // Same concrete ViewModelFactory cast as the details fragment. Both history fragments depend
      // on the provider returning that exact class.
      WorkoutHistoryListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WorkoutInternetLostModalFragment injectWorkoutInternetLostModalFragment(
        WorkoutInternetLostModalFragment instance) {
      WorkoutInternetLostModalFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WorkoutNpsFragment injectWorkoutNpsFragment(WorkoutNpsFragment instance) {
      WorkoutNpsFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WorkoutSummaryFragment injectWorkoutSummaryFragment(
        WorkoutSummaryFragment instance) {
      // This fragment gets both the shared summary presenter and the view model factory, in the
      // same order as the weights summary fragment.
      WorkoutSummaryFragment_MembersInjector.injectPresenter(instance, (WorkoutSummaryContract.Presenter) ConfigPersistentComponentImpl.getProvideWorkoutSummaryPresenterProvider(configPersistentComponentImpl).get());
      WorkoutSummaryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WorkoutVideoFragment injectWorkoutVideoFragment(WorkoutVideoFragment instance) {
      // The only helper here that reads SettingsManager directly from the app component.
      WorkoutVideoFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManagerProvider(appComponentImpl).get());
      return instance;
    }

    private WorkoutVideoTachometerFragment injectWorkoutVideoTachometerFragment(
        WorkoutVideoTachometerFragment instance) {
      // The base-class members, the volume mixer and build utils, are set first and the subclass
      // presenter last. This follows the base-then-subclass order used for inherited injection.
      BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, (VolumeMixManager) AppComponentImpl.getVolumeMixManagerProvider(appComponentImpl).get());
      // Build utils come from calling the module factory method directly, not from a provider. A
      // new value is requested from AppModule on every injection.
      BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
      // The presenter comes from a getter on the config-persistent component rather than a
      // provider get(), so that component decides whether the presenter is new or reused.
      WorkoutVideoTachometerFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getWorkoutVideoTachometerPresenter(configPersistentComponentImpl));
      return instance;
    }
  }
}
