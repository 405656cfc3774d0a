/*
 * Holds the state for a web page screen. initData reads a URL from the intent extra, publishes it
 * and builds the set of allowed URLs from it plus three values from config storage. The client
 * from createWebViewClient loads only link targets whose full string is in that set. It reports
 * page loading through isLoading and raises a one-shot error event for main-page and SSL failures.
 * Call initData before navigation starts, because until then the set is empty and isAllowed
 * rejects every link.
 */
package com.quamelia.evritix.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.sendEvent
import timber.log.Timber
import javax.inject.Inject

class WebViewViewModel @Inject constructor(private val appConfigStorage : AppConfigStorage)
    : ViewModel() {

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    private val _showError = MutableLiveData<Event<Unit>>()
    val showError : LiveData<Event<Unit>> = _showError

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * This is the inverse of isLoading and has no value until isLoading first receives one.
     */
    val showBackButton : LiveData<Boolean> = isLoading.map { loading -> !loading }

    /**
     * This set stays empty until initData receives a URL extra.
     */
    private var allowableUrls : Set<String> = HashSet()

    private fun createListOfAllowedUrls(url: String) {
        // setOfNotNull drops any config entry that is null, and duplicates collapse. If the extra
        // held null, the requested URL here is "".
        allowableUrls = setOfNotNull(url,
                              appConfigStorage.privacyPolicy,
                              appConfigStorage.termsOfUse,
                              appConfigStorage.consentDeclaration)
    }

    fun createWebViewClient() = object : WebViewClient() {

        // Always returns true, so the WebView never navigates on its own. Allowed targets are
        // reloaded through loadUrl, and any other target is dropped. Dropped links are logged only
        // in QA or development builds.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            if (request?.url != null) {
                if (request.url != null) {
                    if(isAllowed(request.url.toString())){
                        view.loadUrl(request.url.toString())

                    } else {
                        if(isQAorDevelopmentBuild()){
                            Timber.w("Link not allowed. Add link to WebViewActivity.allowableUrlStrs[] to allow link to work. ${request.url}")
                        }
                    }
                }
            }
            return true
        }

        // postValue delivers on the main thread, so observers see the change slightly later.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
           _isLoading.postValue(true)
        }

        override fun onPageFinished(view: WebView, url: String) {
            _isLoading.postValue(false)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // Only a failure of the main page URL shows the error, so failing subresources are
            // ignored. url.value is set only once the post from initData has landed.
            if (request?.url?.toString() == url.value) {
                _showError.sendEvent(Unit)
            }
        }

        // The default handling cancels the load, and every SSL error raises the error event.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)

            _showError.sendEvent(Unit)
        }
    }

    fun initData(intent: Intent?) {
        // A missing extra or a null intent raises the error event instead of publishing a URL.
        if (intent != null && intent.hasExtra("URL Parameter")) {
            val requestedUrl = intent.getStringExtra("URL Parameter") ?: ""
            _url.postValue(requestedUrl)
            Timber.d("Requested: $requestedUrl")
            createListOfAllowedUrls(requestedUrl)
        } else {
            Timber.d("Exiting, no url passed!")
            _showError.sendEvent(Unit)
        }
    }

    fun isAllowed(requestUrl: String) : Boolean = allowableUrls.contains(requestUrl)
}
