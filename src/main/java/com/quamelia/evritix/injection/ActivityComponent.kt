/*
 * Declares the activity-scoped injection component. Each inject method fills the injected members
 * of one activity type, and plus creates a FragmentComponent child for fragments. It is built from
 * ConfigPersistentComponent through an ActivityModule, which places it below the app and
 * config-persistent levels.
 */
package com.quamelia.evritix.injection

import com.quamelia.evritix.injection.module.FragmentModule
import com.quamelia.evritix.ui.view.activity.AboutActivity
import com.quamelia.evritix.ui.view.activity.BiometricDataConsentActivity
import com.quamelia.evritix.ui.view.activity.ConsoleUpdateActivity
import com.quamelia.evritix.ui.view.activity.DeviceConnectionActivity
import com.quamelia.evritix.ui.view.activity.EntryActivity
import com.quamelia.evritix.ui.view.activity.FitbitAuthActivity
import com.quamelia.evritix.ui.view.activity.ForgotPasswordActivity
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.ui.view.activity.PairUserFourActivity
import com.quamelia.evritix.ui.view.activity.PairUserTwoActivity
import com.quamelia.evritix.ui.view.activity.RunSocialPlayerMIPActivity
import com.quamelia.evritix.ui.view.activity.SpotifyAuthActivity
import com.quamelia.evritix.ui.view.activity.StravaAuthActivity
import com.quamelia.evritix.ui.view.activity.WebViewActivity

@PerActivity
interface ActivityComponent {
    /**
     * Each overload is chosen at compile time by the argument's static type. An activity passed as
     * a supertype would get only that type's injected members.
     */
    fun inject(aboutActivity: AboutActivity)
    fun inject(biometricDataConsentActivity: BiometricDataConsentActivity)
    fun inject(consoleUpdateActivity: ConsoleUpdateActivity)
    fun inject(deviceConnectionActivity: DeviceConnectionActivity)
    fun inject(entryActivity: EntryActivity)
    fun inject(fitbitAuthActivity: FitbitAuthActivity)
    fun inject(forgotPasswordActivity: ForgotPasswordActivity)
    fun inject(homeActivity: HomeActivity)
    fun inject(activity: OnboardingActivity)
    fun inject(pairUserFourActivity: PairUserFourActivity)
    fun inject(pairUserTwoActivity: PairUserTwoActivity)
    fun inject(runSocialPlayerMIPActivity: RunSocialPlayerMIPActivity)
    fun inject(spotifyAuthActivity: SpotifyAuthActivity)
    fun inject(stravaAuthActivity: StravaAuthActivity)
    fun inject(webViewActivity: WebViewActivity)

    //Fragments
    fun plus(fragmentModule: FragmentModule): FragmentComponent
}
