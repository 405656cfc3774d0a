package com.quamelia.evritix.injection;

import androidx.lifecycle.ViewModelProvider;
import com.quamelia.evritix.injection.module.AppModule_ProvidesBuildUtilsFactory;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.product.ProductConnectionManager;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.support.ui.SendAppDataFragment;
import com.quamelia.evritix.support.ui.SendAppDataFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutContract;
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutFragment;
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.UserPositioningFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.UserPositioningFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutContainerFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutContainerFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingContainerFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingContainerFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingWelcomeFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingWelcomeFragment_MembersInjector;
import com.quamelia.evritix.ui.contract.HomeContract;
import com.quamelia.evritix.ui.targets.TargetsExplanationFragment;
import com.quamelia.evritix.ui.targets.TargetsExplanationFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuModalFragment;
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuModalFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.ModalityPickerBarFragment;
import com.quamelia.evritix.ui.view.fragments.ModalityPickerBarFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.PreviewFragment;
import com.quamelia.evritix.ui.view.fragments.PreviewFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.ProgramsTabFragment;
import com.quamelia.evritix.ui.view.fragments.ProgramsTabFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.RightDrawerFragment;
import com.quamelia.evritix.ui.view.fragments.RightDrawerFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.RightDrawerMachineFragment;
import com.quamelia.evritix.ui.view.fragments.RightDrawerMachineFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.RightDrawerMetricsFragment;
import com.quamelia.evritix.ui.view.fragments.RightDrawerMetricsFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.RightDrawerVolumeFragment;
import com.quamelia.evritix.ui.view.fragments.RightDrawerVolumeFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.ServiceInstructionFragment;
import com.quamelia.evritix.ui.view.fragments.ServiceInstructionFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.SetFitnessGoalsFragment;
import com.quamelia.evritix.ui.view.fragments.SetFitnessGoalsFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.SetRunningAbilityFragment;
import com.quamelia.evritix.ui.view.fragments.SetRunningAbilityFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.SplashFragment;
import com.quamelia.evritix.ui.view.fragments.SplashFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.TroubleshootingFragment;
import com.quamelia.evritix.ui.view.fragments.TroubleshootingFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.UpdateUserProfileFragment;
import com.quamelia.evritix.ui.view.fragments.UpdateUserProfileFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.player.MusicPlayerFragment;
import com.quamelia.evritix.ui.view.fragments.player.MusicPlayerFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.profile.PrivacyCenterFragment;
import com.quamelia.evritix.ui.view.fragments.profile.PrivacyCenterFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.profile.PrivacyCenterPermissionsFragment;
import com.quamelia.evritix.ui.view.fragments.profile.PrivacyCenterPermissionsFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.profile.ProfileAboutFragment;
import com.quamelia.evritix.ui.view.fragments.profile.ProfileAboutFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.profile.ProfileDetailsFragment;
import com.quamelia.evritix.ui.view.fragments.profile.ProfileDetailsFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.profile.ProfileFragment;
import com.quamelia.evritix.ui.view.fragments.profile.ProfileFragment_MembersInjector;
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment;
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.ScreenLockModalFragment;
import com.quamelia.evritix.ui.view.modal.ScreenLockModalFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.SpotifyConnectModalFragment;
import com.quamelia.evritix.ui.view.modal.SpotifyConnectModalFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.UserSelectionFragment;
import com.quamelia.evritix.ui.view.modal.UserSelectionFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.screen_lock.ScreenLockCodeFragment;
import com.quamelia.evritix.ui.view.modal.screen_lock.ScreenLockCodeFragment_MembersInjector;
import com.quamelia.evritix.ui.view.modal.whatsnew.VersionUpdateModal;
import com.quamelia.evritix.ui.view.modal.whatsnew.VersionUpdateModal_MembersInjector;

public final class DaggerAppComponent {
  // Injects dependencies into fragments and modals using the app and config-persistent providers.
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    private MetricsSettingsMenuModalFragment injectMetricsSettingsMenuModalFragment(
        MetricsSettingsMenuModalFragment instance) {
      MetricsSettingsMenuModalFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private ModalityPickerBarFragment injectModalityPickerBarFragment(
        ModalityPickerBarFragment instance) {
      ModalityPickerBarFragment_MembersInjector.injectProductConnectionManager(instance, (ProductConnectionManager) AppComponentImpl.getProvidesProductConnectionManagerProvider(appComponentImpl).get());
      ModalityPickerBarFragment_MembersInjector.injectFirebaseConfigRepository(instance, AppComponentImpl.getFirebaseConfigRepository(appComponentImpl));
      ModalityPickerBarFragment_MembersInjector.injectPickerBarDataStore(instance, (PickerBarDataStore) AppComponentImpl.getProvidesPickerBarDataStoreProvider(appComponentImpl).get());
      return instance;
    }

    private MusicPlayerFragment injectMusicPlayerFragment(MusicPlayerFragment instance) {
      MusicPlayerFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
      PreviewFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private PrivacyCenterFragment injectPrivacyCenterFragment(PrivacyCenterFragment instance) {
      PrivacyCenterFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private PrivacyCenterPermissionsFragment injectPrivacyCenterPermissionsFragment(
        PrivacyCenterPermissionsFragment instance) {
      PrivacyCenterPermissionsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private ProfileAboutFragment injectProfileAboutFragment(ProfileAboutFragment instance) {
      ProfileAboutFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private ProfileDetailsFragment injectProfileDetailsFragment(ProfileDetailsFragment instance) {
      ProfileDetailsFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private ProgramsTabFragment injectProgramsTabFragment(ProgramsTabFragment instance) {
      ProgramsTabFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private RightDrawerFragment injectRightDrawerFragment(RightDrawerFragment instance) {
      RightDrawerFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private RightDrawerMachineFragment injectRightDrawerMachineFragment(
        RightDrawerMachineFragment instance) {
      RightDrawerMachineFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private RightDrawerMetricsFragment injectRightDrawerMetricsFragment(
        RightDrawerMetricsFragment instance) {
      RightDrawerMetricsFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private RightDrawerVolumeFragment injectRightDrawerVolumeFragment(
        RightDrawerVolumeFragment instance) {
      RightDrawerVolumeFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private SbcTreadmillWorkoutFragment injectSbcTreadmillWorkoutFragment(
        SbcTreadmillWorkoutFragment instance) {
      BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, (VolumeMixManager) AppComponentImpl.getProvidesVolumeMixManagerProvider(appComponentImpl).get());
      BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
      SbcTreadmillWorkoutFragment_MembersInjector.injectPresenter(instance, (SbcTreadmillWorkoutContract.Presenter) ConfigPersistentComponentImpl.getProvidesSbcTreadmillWorkoutPresenterProvider(configPersistentComponentImpl).get());
      SbcTreadmillWorkoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private ScreenLockCodeFragment injectScreenLockCodeFragment(ScreenLockCodeFragment instance) {
      ScreenLockCodeFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private ScreenLockModalFragment injectScreenLockModalFragment(
        ScreenLockModalFragment instance) {
      ScreenLockModalFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private SendAppDataFragment injectSendAppDataFragment(SendAppDataFragment instance) {
      SendAppDataFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private ServiceInstructionFragment injectServiceInstructionFragment(
        ServiceInstructionFragment instance) {
      ServiceInstructionFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private SetFitnessGoalsFragment injectSetFitnessGoalsFragment(
        SetFitnessGoalsFragment instance) {
      SetFitnessGoalsFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private SetRunningAbilityFragment injectSetRunningAbilityFragment(
        SetRunningAbilityFragment instance) {
      SetRunningAbilityFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private SpotifyConnectModalFragment injectSpotifyConnectModalFragment(
        SpotifyConnectModalFragment instance) {
      SpotifyConnectModalFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private TargetsExplanationFragment injectTargetsExplanationFragment(
        TargetsExplanationFragment instance) {
      TargetsExplanationFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private TroubleshootingFragment injectTroubleshootingFragment(
        TroubleshootingFragment instance) {
      TroubleshootingFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private UpdateUserProfileFragment injectUpdateUserProfileFragment(
        UpdateUserProfileFragment instance) {
      UpdateUserProfileFragment_MembersInjector.injectModelFactory(instance, (ViewModelFactory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      UpdateUserProfileFragment_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
      return instance;
    }

    private UserPositioningFragment injectUserPositioningFragment(
        UserPositioningFragment instance) {
      UserPositioningFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private UserSelectionFragment injectUserSelectionFragment(UserSelectionFragment instance) {
      UserSelectionFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private VersionUpdateModal injectVersionUpdateModal(VersionUpdateModal instance) {
      VersionUpdateModal_MembersInjector.injectLegacyAnalyticsMgr(instance, (LegacyAnalyticsMgr) AppComponentImpl.getProvidesLegacyAnalyticsMgrProvider(appComponentImpl).get());
      VersionUpdateModal_MembersInjector.injectFirebaseConfigRepository(instance, AppComponentImpl.getFirebaseConfigRepository(appComponentImpl));
      VersionUpdateModal_MembersInjector.injectPresenter(instance, (HomeContract.Presenter) ConfigPersistentComponentImpl.getProvidesHomePresenterProvider(configPersistentComponentImpl).get());
      VersionUpdateModal_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getProvidesSettingsManagerProvider(appComponentImpl).get());
      VersionUpdateModal_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
      return instance;
    }

    private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
      BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, (VolumeMixManager) AppComponentImpl.getProvidesVolumeMixManagerProvider(appComponentImpl).get());
      BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
      VideoPlayerFragment_MembersInjector.injectActiveWorkoutMetricManager(instance, (ActiveWorkoutMetricsManager) AppComponentImpl.getProvidesActiveWorkoutMetricsManagerProvider(appComponentImpl).get());
      VideoPlayerFragment_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WeightsOnboardingContainerFragment injectWeightsOnboardingContainerFragment(
        WeightsOnboardingContainerFragment instance) {
      WeightsOnboardingContainerFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WeightsOnboardingWelcomeFragment injectWeightsOnboardingWelcomeFragment(
        WeightsOnboardingWelcomeFragment instance) {
      WeightsOnboardingWelcomeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WeightsWorkoutChecklistFragment injectWeightsWorkoutChecklistFragment(
        WeightsWorkoutChecklistFragment instance) {
      WeightsWorkoutChecklistFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WeightsWorkoutContainerFragment injectWeightsWorkoutContainerFragment(
        WeightsWorkoutContainerFragment instance) {
      WeightsWorkoutContainerFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }

    private WeightsWorkoutFragment injectWeightsWorkoutFragment(WeightsWorkoutFragment instance) {
      BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, (VolumeMixManager) AppComponentImpl.getProvidesVolumeMixManagerProvider(appComponentImpl).get());
      BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
      WeightsWorkoutFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProviesViewModelFactoryProvider(appComponentImpl).get());
      return instance;
    }
  }
}
