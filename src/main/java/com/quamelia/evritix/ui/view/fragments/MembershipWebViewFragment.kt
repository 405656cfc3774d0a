/*
 * Hosts a WebView that loads the url published by the view model and lets the page control the
 * native side through a JavaScript bridge. onViewCreated asks for a url, wires the close button
 * and spinner, configures the WebView, passes the arguments on, and then observes errors. A
 * 30-second countdown starts with each load. onPageFinished cancels it unless an error modal is
 * visible, while onFinish or a main-frame HTTP status of 400 or above reports an error that hides
 * the page and shows a modal. Every exit goes through closeWebView: the close button, a bridge
 * close or refresh, a lost connection, or a dismissed error modal.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentMembershipWebviewBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.ui.view.modal.ErrorModalClickListener
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.profile.MembershipWebViewViewModel
import com.quamelia.evritix.viewmodel.profile.MembershipWebViewViewModel.Companion.WebSpinner

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jrny.analytics.JrnyAnalyticsConstant.CloseSource
import jrny.analytics.JrnyAnalyticsConstant.CtaSource

import timber.log.Timber

class MembershipWebViewFragment : BaseFragment(), ModalView {

    /**
     * Error kinds passed to setWebViewError and received again by the membershipWebViewErrorType
     * observer, where showError maps each one to its own title and message strings.
     */
    enum class MembershipWebViewError {
        TIMEOUT, COMMUNICATION, PURCHASE
    }

    companion object {
        const val MEMBERSHIP_WEB_VIEW_TAG = "MEMBERSHIP_WEB_VIEW_TAG"

        /**
         * 30 seconds, or 30000 ms, is the whole budget for a page load before TIMEOUT is reported.
         */
        private val MAX_TIME_LOADING = TimeUnit.SECONDS.toMillis(30)
        /**
         * Tick interval of 1000 ms, which does nothing here because onTick is empty.
         */
        private val INTERVAL_COUNT = TimeUnit.SECONDS.toMillis(1)

        /**
         * Lowest HTTP status treated as a failure in onReceivedHttpError, so 404 or 500 count as
         * failures while 302 or 399 go to the default handling.
         */
        private const val MIN_ERROR_CODE = 400

        const val EXTRA_SUBSCRIPTION_SOURCE = "subscription_source"
        const val EXTRA_WITH_LOGOUT = "with_logout"

        /**
         * The arguments bundle is handed whole to viewModel.proceedArguments in onViewCreated, so
         * these keys are the ones that call receives.
         */
        fun newInstance(
            subscriptionSource: CtaSource,
            withLogout: Boolean,
        ) = MembershipWebViewFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_SUBSCRIPTION_SOURCE, subscriptionSource)
                putBoolean(EXTRA_WITH_LOGOUT, withLogout)
            }
        }

        /**
         * ACTION_CLOSE and ACTION_REFRESH must match the page message exactly. ACTION_SKU and
         * ACTION_OPEN_BROWSER are prefixes whose remainder is the payload, so "action:sku:abc"
         * yields the sku "abc".
         */
        const val ACTION_CLOSE = "action:close"
        const val ACTION_REFRESH = "action:refresh"
        const val ACTION_SKU = "action:sku:"
        const val ACTION_OPEN_BROWSER = "action:openBrowser:"
    }

    override fun handleBackKey(): Fragment = this

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val binding: FragmentMembershipWebviewBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentMembershipWebviewBinding.inflate(fragment.layoutInflater)
    }
    /**
     * Uses the injected modelFactory, which must already be set when viewModel is first read.
     */
    private val viewModel by viewModels<MembershipWebViewViewModel>(
        factoryProducer = { modelFactory }
    )

    /**
     * Cancelling stops onFinish from reporting TIMEOUT for a page that has already loaded.
     */
    private fun clearHandlerLoading() {
        loadingCountDown.cancel()
    }

    // Reports a timeout when the page has not finished loading in time.
    private val loadingCountDown = object : CountDownTimer(MAX_TIME_LOADING, INTERVAL_COUNT) {
        override fun onFinish() {
            viewModel.setWebViewError(MembershipWebViewError.TIMEOUT)
        }
        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * The most recently created error modal, checked by isNotShowingErrorModal and dismissed when
     * the network drops.
     */
    private var modalError: ErrorModalFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Any status other than ONLINE dismisses an open error modal, records an ERROR close and
     * leaves the web view.
     */
    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        if (mipNetworkStatus != MipNetworkStatus.ONLINE) {
            modalError?.dismiss()
            viewModel.trackSubscriptionWebViewClosed(CloseSource.ERROR)
            closeWebView()
        }
    }

    inner class JavaScriptInterface {
        @JavascriptInterface
        fun showMessageInNative(message: String) {
            // The exact actions are checked before the prefix actions, and a message that matches
            // none of them is ignored.
            when {
                message == ACTION_CLOSE -> {
                    viewModel.trackSubscriptionWebViewClosed(CloseSource.WEB)
                    closeWebView()
                }
                message == ACTION_REFRESH -> onPurchaseCompleted()
                message.startsWith(ACTION_SKU) -> {
                    // The sku is forwarded unchanged, even when empty, and only when baseActivity
                    // is non-null.
                    message.substringAfter(ACTION_SKU).also { sku ->
                        baseActivity?.let { viewModel.proceedSku(sku, it) }
                    }
                }
                message.startsWith(ACTION_OPEN_BROWSER) -> {
                    // Everything after "action:openBrowser:" is the url. An empty url is only
                    // logged, and a non-empty one opens an external ACTION_VIEW intent only when
                    // supportsExternalLinks is true.
                    message.substringAfter(ACTION_OPEN_BROWSER).also { url ->
                        when {
                            url.isNotEmpty() -> {
                                if (viewModel.supportsExternalLinks) {
                                    baseActivity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                }
                            }
                            else -> Timber.d("Invalid link from sku web page")
                        }
                    }
                }
            }
        }
    }

    /**
     * With withLogout set, this logs out, starts the account landing screen and finishes the
     * activity. Otherwise it closes the modal container on the UI thread, because the bridge can
     * call this from a background thread.
     */
    private fun closeWebView() {
        when {
            viewModel.withLogout -> {
                viewModel.logOut()
                OnboardingActivity.startAccountLanding(requireActivity(), false, false, false, null, false, true)
                baseActivity?.finish()
            }
            else -> {
                activity?.runOnUiThread {
                    baseActivity?.closeFragmentModalContainer()
                }
            }
        }
    }

    private fun configureSubElements() {
        binding.apply {
            closeButton.setOnClickListener {
                viewModel.trackSubscriptionWebViewClosed(CloseSource.APP)
                closeWebView()
            }
            // SHOW_DARK uses the background color and SHOW_LIGHT uses background_80. Any other
            // value hides the spinner, and only SHOW_LIGHT makes it clickable.
            viewModel.isLoadingSpinner.observe(viewLifecycleOwner) { spinnerMode ->
                when (spinnerMode) {
                    WebSpinner.SHOW_DARK -> {
                        internalSpinner.spinner.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.background)
                        )
                    }
                    WebSpinner.SHOW_LIGHT -> {
                        internalSpinner.spinner.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.background_80)
                        )
                    }
                    else -> {}
                }
                internalSpinner.spinner.isVisible = spinnerMode == WebSpinner.SHOW_DARK ||
                        spinnerMode == WebSpinner.SHOW_LIGHT
                internalSpinner.spinner.isClickable = spinnerMode == WebSpinner.SHOW_LIGHT
            }
        }
    }

    private fun configureWebView() {
        binding.apply {
            with(webView.settings) {
                // JavaScript must be on for both the page and the JSBridge calls to work. The two
                // settings below fit the page to the view width.
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The loading flag is cleared on every finish, but the countdown is cancelled
                    // only when no error modal is visible.
                    viewModel.setLoadingWebPage(false)
                    if (isNotShowingErrorModal()) {
                        clearHandlerLoading()
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // A null response gives a null status, which falls through to the super call.
                    val statusCode = errorResponse?.statusCode

                    // Only main-frame responses count, so a 404 for an image or script inside the
                    // page does not raise COMMUNICATION.
                    if (statusCode != null &&
                        statusCode >= MIN_ERROR_CODE &&
                        request != null &&
                        request.isForMainFrame
                    ) {
                        viewModel.setWebViewError(MembershipWebViewError.COMMUNICATION)
                    } else {
                        super.onReceivedHttpError(view, request, errorResponse)
                    }
                }
            }

            webView.addJavascriptInterface(JavaScriptInterface(), "JSBridge")

            // A null url hides the WebView and returns before loading, so no countdown starts.
            // Each non-null url is loaded and starts the countdown.
            viewModel.url.observe(viewLifecycleOwner) { url ->
                webView.isVisible = url != null
                url.let {
                    binding.webView.loadUrl(it ?: return@observe)
                    loadingCountDown.start()
                }
            }
        }
    }

    /**
     * True when there is no modal or the modal is not visible.
     */
    private fun isNotShowingErrorModal() = modalError?.isVisible != true

    /**
     * Handles the refresh message: it records a WEB close, leaves the web view, then asks the view
     * model to refresh tokens.
     */
    private fun onPurchaseCompleted() {
        viewModel.trackSubscriptionWebViewClosed(CloseSource.WEB)
        closeWebView()
        viewModel.refreshTokens()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The url request is skipped when the fragment has no context.
        context?.let {
            viewModel.generateNewUrl(it)
        }

        configureSubElements()
        configureWebView()

        // Arguments are passed only after the observers in configureSubElements and
        // configureWebView are registered.
        viewModel.proceedArguments(arguments)

        // Receives errors reported by the countdown's onFinish and by onReceivedHttpError, and
        // shows a modal for each one.
        viewModel.membershipWebViewErrorType.observe(viewLifecycleOwner) { e ->
            showError(e)
        }
    }

    private fun showError(errorType: MembershipWebViewError) {
        // The page is hidden first so the modal is not shown over a broken or half-loaded page.
        binding.webView.hide()

        val titleId: Int
        val messageId: Int

        when (errorType) {
            MembershipWebViewError.TIMEOUT -> {
                titleId = R.string.webview_timeout_error_title
                messageId = R.string.webview_timeout_error_message
            }
            MembershipWebViewError.COMMUNICATION -> {
                titleId = R.string.webview_communication_error_title
                messageId = R.string.webview_communication_error_message
            }
            MembershipWebViewError.PURCHASE -> {
                titleId = R.string.subs_purchase_error_title
                messageId = R.string.subs_purchase_error_message
            }
        }

        // modalError is assigned even when baseActivity is null and nothing gets shown. Dismissing
        // the modal records an ERROR close and leaves the web view, while the primary button adds
        // nothing of its own.
        modalError = ErrorModalFragment.newInstance(
            title = getString(titleId),
            message = getString(messageId),
            primaryButton = getString(R.string.error_generic_ok)
        ).apply {
            setClickListener(object : ErrorModalClickListener {
                override fun errorModalDismissed(errorModalType: ErrorModalType?) {
                    viewModel.trackSubscriptionWebViewClosed(CloseSource.ERROR)
                    closeWebView()
                }

                override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) {}
            })
        }

        baseActivity?.let { context ->
            modalError?.show(context.supportFragmentManager, null)
        }
    }
}
