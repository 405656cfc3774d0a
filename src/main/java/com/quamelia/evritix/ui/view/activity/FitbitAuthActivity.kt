package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.databinding.ActivityFitbitAuthBinding
import com.quamelia.evritix.util.binding.ActivityBindingDelegate
import com.quamelia.evritix.viewmodel.fitbit.FitbitAuthViewModel
import javax.inject.Inject

/**
 *
 * Activity for Authenticating Fitbit Service.
 *
 */
class FitbitAuthActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: FitbitAuthViewModel by viewModels { viewModelFactory }

    private val binding: ActivityFitbitAuthBinding by ActivityBindingDelegate {
        ActivityFitbitAuthBinding.inflate(layoutInflater)
    }

    // Flag for checking whether onNewIntent has been called or not.
    private var isNewIntentCalled = false

    override val activityContext: Activity
        get() = this

    /**
     * The custom tab's result can arrive even when the auth redirect also came back through
     * onNewIntent, so a null result is reported only after a short wait.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHROME_CUSTOM_TAB_REQUEST_CODE) {
            // This handler delays the further execution by 100 ms,
            // giving onNewIntent the chance to deliver the auth result first.
            Handler().postDelayed({
                // Only report a missing result when onNewIntent has not delivered one.
                if (!isNewIntentCalled) {
                    viewModel.onAuthResultReceived(null)
                }
            }, ACTIVITY_RESULT_DELAY)
        }
    }

    /**
     * Opens the Fitbit authorization page in a custom tab when the screen is first created, then
     * waits for authData to settle the outcome.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (savedInstanceState == null) CustomTabsIntent.Builder().build().apply {
            intent.data = viewModel.generateAuthUrl()
        }.also {
            startActivityForResult(it.intent, CHROME_CUSTOM_TAB_REQUEST_CODE)
        }

        // Each authData emission ends the screen. The result code is always RESULT_OK, and success
        // or failure travels only in the SERVICE_AUTH_RESULT boolean extra.
        viewModel.authData.observe(this) {
            it.apply {
                this@FitbitAuthActivity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(SERVICE_AUTH_RESULT, this.isSuccess)
                )
            }
            finish()
        }
    }

    /**
     * Delivers the redirect URI (or null) to the view model. The flag is then set so the delayed
     * check in onActivityResult skips reporting a second, null result.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.onAuthResultReceived(intent?.data)
        isNewIntentCalled = true
    }

    companion object {
        private const val SERVICE_AUTH_RESULT = "ServiceAuthResult"
        /**
         * Milliseconds that onActivityResult waits before treating the auth attempt as returning
         * no result.
         */
        private const val ACTIVITY_RESULT_DELAY = 100L
        private const val CHROME_CUSTOM_TAB_REQUEST_CODE = 100
    }
}
