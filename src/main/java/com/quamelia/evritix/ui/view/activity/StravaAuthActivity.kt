/*
 * Opens the authorization URL in a Custom Tab and waits for the redirect to come back as a deep
 * link through onNewIntent, which passes its data to the view model. When the Custom Tab returns
 * to this activity, onActivityResult waits ACTIVITY_RESULT_DELAY ms and reports null as a
 * cancellation unless isNewIntentCalled shows that a deep link already arrived. When authData
 * emits, the activity returns RESULT_OK with the result's isSuccess flag and finishes.
 */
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
import com.quamelia.evritix.viewmodel.strava.StravaAuthViewModel

import javax.inject.Inject

class StravaAuthActivity : BaseActivity() {

    companion object {
        private const val ACTIVITY_RESULT_DELAY = 100L
        private const val CHROME_CUSTOM_TAB_REQUEST_CODE = 100

        private const val SERVICE_AUTH_RESULT = "ServiceAuthResult"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val activityContext: Activity get() = this

    private val viewModel: StravaAuthViewModel by viewModels { viewModelFactory }

    private val binding by ActivityBindingDelegate { ActivityFitbitAuthBinding.inflate(layoutInflater) }

    /**
     * Set by onNewIntent and read by the delayed check in onActivityResult; nothing resets it.
     */
    private var isNewIntentCalled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()

        // The tab opens only on first creation, so a recreated activity does not start a second
        // sign-in.
        if (savedInstanceState == null) {
            customTabsIntent.intent.data = viewModel.generateAuthUrl()

            startActivityForResult(customTabsIntent.intent, CHROME_CUSTOM_TAB_REQUEST_CODE)
        }

        viewModel.authData.observe(this) { res ->
            setResult(RESULT_OK, Intent().putExtra(SERVICE_AUTH_RESULT, res.isSuccess))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CHROME_CUSTOM_TAB_REQUEST_CODE) {
            // Wait briefly for the deep link in onNewIntent() before treating the flow as cancelled
            Handler().postDelayed(
                {
                    // The flag is read when the runnable runs, not when it is posted, so a deep
                    // link that arrives within the 100 ms delay suppresses the cancellation.
                    if (!isNewIntentCalled) {
                        viewModel.onAuthResultReceived(null) // indicate auth flow was cancelled if deep link was not received
                    }
                },
                ACTIVITY_RESULT_DELAY
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.onAuthResultReceived(intent?.data)
        // The flag is set after the data is forwarded, and any pending delayed check that runs
        // afterwards sees it.
        isNewIntentCalled = true
    }
}
