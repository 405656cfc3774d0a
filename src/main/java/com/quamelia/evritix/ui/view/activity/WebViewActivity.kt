/*
 * Shows a URL from the launching intent in a WebView. The spinner, back button and error modal are
 * driven by WebViewViewModel. onCreate binds the layout and ties the spinner to isLoading. It then
 * passes the intent to the view model, configures the WebView and subscribes to the view model's
 * LiveData. The url observer loads pages, and showError opens a modal whose primary button closes
 * the screen. The no-connection overlay is rechecked on resume and on every connectivity change.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.Theme
import com.quamelia.evritix.databinding.ActivityWebViewBinding
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.activityDataBindByInflate
import com.quamelia.evritix.viewmodel.WebViewViewModel
import javax.inject.Inject

class WebViewActivity : BaseActivity() {

    companion object {
        /**
         * start stores the URL under this key, and initData receives the whole intent.
         */
        const val PARAM_URL = "URL Parameter"

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java).putExtra(PARAM_URL, url)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    override val activityContext: Activity = this
    /**
     * Created lazily by modelFactory, so the lateinit factory must be injected before onCreate
     * first reads viewModel.
     */
    private val viewModel: WebViewViewModel by viewModels { modelFactory }

    private val binding by activityDataBindByInflate(ActivityWebViewBinding::inflate)

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        liveDataSpinnerCounter.connectToMainLiveData(
            viewModel.isLoading,
            Theme.LIGHT
        )

        viewModel.initData(intent)
        // setupView runs before observeData so JavaScript and the web client are set before the
        // url observer can call loadUrl.
        setupView()
        observeData()
    }

    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChanged(mipNetworkStatus)
        updateNetworkState()
    }

    override fun onResume() {
        super.onResume()
        updateNetworkState()
    }

    override fun updateNetworkState(errorContainerView: View?) {
        super.updateNetworkState(errorContainerView)
        // The overlay is visible exactly when isNetworkAvailable returns false and hidden
        // otherwise.
        binding.webviewNoConnectionContainer.visibility =
            if (isNetworkAvailable()) View.GONE else View.VISIBLE
    }
    //endregion

    override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) {
        // Every error modal type, including null, ends the activity.
        finish()
    }

    //region Observers

    private fun observeData() {
        viewModel.apply {

            url.observe(this@WebViewActivity) { url ->
                binding.contentWv.loadUrl(url)
            }

            showError.observe(this@WebViewActivity, EventObserver { showError() })
            showBackButton.observe(this@WebViewActivity) { showBackButton ->
                binding.backBtnTv.visibility = if (showBackButton) View.VISIBLE else View.GONE
            }
        }
    }

    //endregion

    private fun setupView() {
        binding.run {
            backBtnTv.setOnClickListener {
                finish()
            }

            // JavaScript is turned on for every page this WebView loads.
            contentWv.settings.javaScriptEnabled = true
            contentWv.webViewClient = viewModel.createWebViewClient()
            // Returning true consumes the press, and isLongClickable is also cleared, so web
            // content gets no long-click handling.
            contentWv.setOnLongClickListener {
                // consume every long press on the web content
                true
            }
            contentWv.isLongClickable = false
        }
    }

    private fun showError() {
        // The spinner is hidden first so it is not left showing over the modal.
        hideSpinner()

        val title = getString(R.string.generic_error_title)
        val message = getString(R.string.generic_modal_error_message)
        val okButton = getString(R.string.error_generic_ok)
        val errorDialog = ErrorModalFragment.newInstance(title, message, primaryButton = okButton)
        // Routes the modal's primary button to errorModalPrimaryClicked, which closes the screen.
        errorDialog.listener = this
        displayAlertView(errorDialog)
    }
}
