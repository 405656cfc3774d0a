package com.quamelia.evritix.injection;

import com.quamelia.evritix.support.ui.SendAppDataFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.UserPositioningFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutContainerFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutReminderFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingContainerFragment;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingWelcomeFragment;
import com.quamelia.evritix.ui.targets.TargetsExplanationFragment;
import com.quamelia.evritix.ui.view.activity.AppForcedUpdateFragment;
import com.quamelia.evritix.ui.view.activity.AppOptionalUpdateFragment;
import com.quamelia.evritix.ui.view.dialogs.JrnyFilterDialogFragment;
import com.quamelia.evritix.ui.view.fragments.AccountLandingFragment;
import com.quamelia.evritix.ui.view.fragments.AdjustRecommendationsDialogFragment;
import com.quamelia.evritix.ui.view.fragments.BaseServiceConnectFragment;
import com.quamelia.evritix.ui.view.fragments.CodeConfirmationFragment;
import com.quamelia.evritix.ui.view.fragments.CreateProfileStepOneFragment;
import com.quamelia.evritix.ui.view.fragments.CreateProfileStepTwoFragment;
import com.quamelia.evritix.ui.view.fragments.EntertainmentEtwInfoFragment;
import com.quamelia.evritix.ui.view.fragments.EulaAcceptanceFragment;
import com.quamelia.evritix.ui.view.fragments.FragmentGuestModeImperialUnits;
import com.quamelia.evritix.ui.view.fragments.HealthDataConsentFragment;
import com.quamelia.evritix.ui.view.fragments.InternetRequiredFragment;
import com.quamelia.evritix.ui.view.fragments.LoginFragment;
import com.quamelia.evritix.ui.view.fragments.ManageMachineConnectionFragment;
import com.quamelia.evritix.ui.view.fragments.MembershipWebViewFragment;
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuBluetoothFragment;
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuModalFragment;
import com.quamelia.evritix.ui.view.fragments.ServiceInstructionFragment;
import com.quamelia.evritix.ui.view.fragments.SetFitnessGoalsFragment;
import com.quamelia.evritix.ui.view.fragments.SetRunningAbilityFragment;
import com.quamelia.evritix.ui.view.fragments.SplashFragment;
import com.quamelia.evritix.ui.view.fragments.WelcomeNoWifiFragment;
import com.quamelia.evritix.ui.view.fragments.WelcomeScreenFragment;
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment;
import com.quamelia.evritix.ui.view.fragments.profile.FeatureFlagFragment;
import com.quamelia.evritix.ui.view.fragments.profile.PrivacyCenterPermissionsFragment;
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment;
import com.quamelia.evritix.ui.view.modal.ScreenLockModalFragment;
import com.quamelia.evritix.ui.view.modal.SpotifyConnectModalFragment;
import com.quamelia.evritix.ui.view.modal.UserSelectionFragment;
import com.quamelia.evritix.ui.view.modal.WorkoutInternetLostModalFragment;
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetFragment;
import com.quamelia.evritix.ui.view.modal.screen_lock.ScreenLockCodeFragment;

/**
 * Entry point class for the app-wide injection graph. The fragment component below is nested here,
 * so it is created through this class.
 */
public final class DaggerAppComponent {

  /**
   * Implements FragmentComponent by sending each fragment type to its own members-injection
   * helper. Each inject overload only forwards, so what gets set on a fragment depends entirely on
   * the matching injectX helper. To support a new fragment, both the interface overload and a
   * matching helper are needed. Without them, a call on that type picks a supertype overload if
   * one exists, or else does not compile.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Overloads are picked at compile time from the static type of the argument. A subclass passed
     * as BaseServiceConnectFragment gets only the base fragment's members, even when it declares
     * more of its own.
     */
    @Override
    public void inject(BaseServiceConnectFragment baseServiceConnectFragment) {
      injectBaseServiceConnectFragment(baseServiceConnectFragment);
    }

    /**
     * This modal and the Bluetooth variant below each have their own overload. The two are
     * injected independently, and neither injects the other's members.
     */
    @Override
    public void inject(MetricsSettingsMenuModalFragment metricsSettingsMenuModalFragment) {
      injectMetricsSettingsMenuModalFragment(metricsSettingsMenuModalFragment);
    }

    @Override
    public void inject(MetricsSettingsMenuBluetoothFragment metricsSettingsMenuBluetoothFragment) {
      injectMetricsSettingsMenuBluetoothFragment(metricsSettingsMenuBluetoothFragment);
    }

    @Override
    public void inject(SpotifyConnectModalFragment spotifyConnectModalFragment) {
      injectSpotifyConnectModalFragment(spotifyConnectModalFragment);
    }

    @Override
    public void inject(ScreenLockModalFragment screenLockModalFragment) {
      injectScreenLockModalFragment(screenLockModalFragment);
    }

    @Override
    public void inject(FeatureFlagFragment featureFlagFragment) {
      injectFeatureFlagFragment(featureFlagFragment);
    }

    /**
     * The lock-code screen is injected separately from ScreenLockModalFragment above. Sharing a
     * package does not share injected state unless the bindings behind both helpers provide the
     * same instance.
     */
    @Override
    public void inject(ScreenLockCodeFragment screenLockCodeFragment) {
      injectScreenLockCodeFragment(screenLockCodeFragment);
    }

    @Override
    public void inject(UserSelectionFragment userSelectionFragment) {
      injectUserSelectionFragment(userSelectionFragment);
    }

    @Override
    public void inject(ServiceInstructionFragment serviceInstructionFragment) {
      injectServiceInstructionFragment(serviceInstructionFragment);
    }

    /**
     * The weights-workout screens (positioning, checklist, container, reminder) each get a
     * dedicated entry. A child fragment is not covered when its container is injected, so each one
     * must call inject itself.
     */
    @Override
    public void inject(UserPositioningFragment userPositioningFragment) {
      injectUserPositioningFragment(userPositioningFragment);
    }

    @Override
    public void inject(WeightsWorkoutChecklistFragment weightsWorkoutChecklistFragment) {
      injectWeightsWorkoutChecklistFragment(weightsWorkoutChecklistFragment);
    }

    @Override
    public void inject(WeightsWorkoutContainerFragment weightsWorkoutContainerFragment) {
      injectWeightsWorkoutContainerFragment(weightsWorkoutContainerFragment);
    }

    @Override
    public void inject(WeightsWorkoutReminderFragment weightsWorkoutReminderFragment) {
      injectWeightsWorkoutReminderFragment(weightsWorkoutReminderFragment);
    }

    /**
     * The onboarding container and its welcome page are injected separately, for the same reason
     * as the workout container above.
     */
    @Override
    public void inject(WeightsOnboardingContainerFragment weightsOnboardingContainerFragment) {
      injectWeightsOnboardingContainerFragment(weightsOnboardingContainerFragment);
    }

    @Override
    public void inject(WeightsOnboardingWelcomeFragment weightsOnboardingWelcomeFragment) {
      injectWeightsOnboardingWelcomeFragment(weightsOnboardingWelcomeFragment);
    }

    @Override
    public void inject(PrivacyCenterPermissionsFragment privacyCenterPermissionsFragment) {
      injectPrivacyCenterPermissionsFragment(privacyCenterPermissionsFragment);
    }

    @Override
    public void inject(HeadphoneForgetFragment headphoneForgetFragment) {
      injectHeadphoneForgetFragment(headphoneForgetFragment);
    }

    @Override
    public void inject(SendAppDataFragment sendAppDataFragment) {
      injectSendAppDataFragment(sendAppDataFragment);
    }

    @Override
    public void inject(ErrorModalFragment errorModalFragment) {
      injectErrorModalFragment(errorModalFragment);
    }

    /**
     * The parameter type decides which helper runs. Use the class name exactly as it is declared.
     */
    @Override
    public void inject(FragmentGuestModeImperialUnits fragmentGuestModeImperialUnits) {
      injectFragmentGuestModeImperialUnits(fragmentGuestModeImperialUnits);
    }

    @Override
    public void inject(MembershipWebViewFragment membershipWebViewFragment) {
      injectMembershipWebViewFragment(membershipWebViewFragment);
    }

    @Override
    public void inject(ManageMachineConnectionFragment manageMachineConnectionFragment) {
      injectManageMachineConnectionFragment(manageMachineConnectionFragment);
    }

    @Override
    public void inject(WorkoutVideoFragment workoutVideoFragment) {
      injectWorkoutVideoFragment(workoutVideoFragment);
    }

    @Override
    public void inject(TargetsExplanationFragment targetsExplanationFragment) {
      injectTargetsExplanationFragment(targetsExplanationFragment);
    }

    @Override
    public void inject(WelcomeScreenFragment welcomeScreenFragment) {
      injectWelcomeScreenFragment(welcomeScreenFragment);
    }

    @Override
    public void inject(WelcomeNoWifiFragment welcomeNoWifiFragment) {
      injectWelcomeNoWifiFragment(welcomeNoWifiFragment);
    }

    /**
     * The optional and forced update screens are separate overloads. Mixing up their types at the
     * call site would inject the wrong helper's members, or fail to compile.
     */
    @Override
    public void inject(AppOptionalUpdateFragment appOptionalUpdateFragment) {
      injectAppOptionalUpdateFragment(appOptionalUpdateFragment);
    }

    @Override
    public void inject(AppForcedUpdateFragment appForcedUpdateFragment) {
      injectAppForcedUpdateFragment(appForcedUpdateFragment);
    }

    /**
     * Splash has its own overload. Callers that run before this component exists cannot use it, so
     * the component must be available before the fragment calls inject.
     */
    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    @Override
    public void inject(InternetRequiredFragment internetRequiredFragment) {
      injectInternetRequiredFragment(internetRequiredFragment);
    }

    @Override
    public void inject(EulaAcceptanceFragment eulaAcceptanceFragment) {
      injectEulaAcceptanceFragment(eulaAcceptanceFragment);
    }

    @Override
    public void inject(HealthDataConsentFragment healthDataConsentFragment) {
      injectHealthDataConsentFragment(healthDataConsentFragment);
    }

    /**
     * Both profile-creation steps need their own call. Injecting step one leaves step two
     * untouched.
     */
    @Override
    public void inject(CreateProfileStepOneFragment createProfileStepOneFragment) {
      injectCreateProfileStepOneFragment(createProfileStepOneFragment);
    }

    @Override
    public void inject(CreateProfileStepTwoFragment createProfileStepTwoFragment) {
      injectCreateProfileStepTwoFragment(createProfileStepTwoFragment);
    }

    @Override
    public void inject(CodeConfirmationFragment codeConfirmationFragment) {
      injectCodeConfirmationFragment(codeConfirmationFragment);
    }

    @Override
    public void inject(SetRunningAbilityFragment setRunningAbilityFragment) {
      injectSetRunningAbilityFragment(setRunningAbilityFragment);
    }

    @Override
    public void inject(SetFitnessGoalsFragment setFitnessGoalsFragment) {
      injectSetFitnessGoalsFragment(setFitnessGoalsFragment);
    }

    @Override
    public void inject(AccountLandingFragment accountLandingFragment) {
      injectAccountLandingFragment(accountLandingFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(EntertainmentEtwInfoFragment entertainmentEtwInfoFragment) {
      injectEntertainmentEtwInfoFragment(entertainmentEtwInfoFragment);
    }

    /**
     * Like every overload here, this one returns nothing and keeps no reference to the fragment.
     * Calling it again on the same instance simply runs the helper again.
     */
    @Override
    public void inject(JrnyFilterDialogFragment jrnyFilterDialogFragment) {
      injectJrnyFilterDialogFragment(jrnyFilterDialogFragment);
    }

    @Override
    public void inject(WorkoutInternetLostModalFragment workoutInternetLostModalFragment) {
      injectWorkoutInternetLostModalFragment(workoutInternetLostModalFragment);
    }

    /**
     * Final overload. The set of types listed in this class must match FragmentComponent exactly,
     * or the class no longer satisfies the interface.
     */
    @Override
    public void inject(AdjustRecommendationsDialogFragment adjustRecommendationsDialogFragment) {
      injectAdjustRecommendationsDialogFragment(adjustRecommendationsDialogFragment);
    }
  }
}
