/*
 * Runs a web sign-in inside an in-app WebView: the view model builds the authorization URL, the
 * WebView loads it, and any navigation to the app's redirect scheme is handed to the view model
 * instead of being loaded. A redirect that arrives through onNewIntent goes to the view model the
 * same way. When the view model's authData emits, the activity launches the flow that the view
 * model prepares, and the SpotifyAuthStatus that flow returns is sent back to the caller. Callers
 * create the intent with startLoginIntent and read the outcome with extractResult.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthStatus
import com.quamelia.evritix.viewmodel.spotify.SpotifyWebAuthViewModel

import javax.inject.Inject

class SpotifyAuthActivity : BaseActivity() {

    companion object {
        private const val USER_AGENT = "Web View/Peakly App Spotify"
        /**
         * Only the scheme is kept, so any URL with this scheme counts as the redirect, whatever
         * its host or path.
         */
        private val appRedirectScheme = Uri.parse("peakly://callback").scheme

        fun startLoginIntent(context: Context) = Intent(context, SpotifyAuthActivity::class.java)

        /**
         * A null intent yields FAILED without reading any extra.
         */
        fun extractResult(intent: Intent?): SpotifyAuthStatus {
            return intent?.let { it.getSerializableExtra(EXTRA_RESULT_STATUS) as SpotifyAuthStatus }
                ?: SpotifyAuthStatus.FAILED
        }

        private const val EXTRA_RESULT_STATUS = "EXTRA_RESULT_STATUS"
    }

    override val activityContext: Activity get() = this

    private var inAppLoginLauncher: ActivityResultLauncher<Unit>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SpotifyWebAuthViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val webView = WebView(this)
        setContentView(webView)

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = buildWebViewClient()

        val authUrl = viewModel.generateAuthUrl().toString()

        webView.settings.userAgentString = USER_AGENT
        webView.loadUrl(authUrl)

        // The launcher is registered before the observer, so it is non-null by the time authData
        // emits.
        inAppLoginLauncher = registerForActivityResult(viewModel.prepareAuthFlowLauncher({ this })) {
            onInAppLoginResult(it)
        }

        viewModel.authData.observe(this) {
            inAppLoginLauncher?.launch(Unit)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        viewModel.onAuthResultReceived(intent?.data)
    }

    private fun buildWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val scheme = request?.url?.scheme
                // The redirect back to the app carries the auth result
                return if (scheme == appRedirectScheme) {
                    // Returning true stops the WebView from trying to load the custom-scheme URL
                    // itself.
                    viewModel.onAuthResultReceived(request?.url)
                    true
                } else {
                    // All other URLs take the default path, and the WebView loads them.
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    private fun onInAppLoginResult(result: SpotifyAuthStatus) {
        val intent = Intent().putExtra(EXTRA_RESULT_STATUS, result)
        // RESULT_OK is set for every status, including failures; callers must read the extra
        // through extractResult.
        setResult(RESULT_OK, intent)
        finish()
    }
}
