package com.quamelia.evritix.util

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quamelia.evritix.data.enums.Theme
import com.quamelia.evritix.ui.view.activity.WebViewActivity
import com.quamelia.evritix.ui.view.fragments.BaseFragment

/**
 * Creates a WebViewClient that shows the fragment's spinner while a page loads, opens clicked links
 * through a throttled handler and reports load errors of the current link and SSL errors through onShowError
 */
fun createWebViewClient(fragment: BaseFragment, link: String, sendToDefaultBrowser: Boolean, onShowError: () -> Unit, onShowButtons: () -> Unit): WebViewClient {

    // Throttled so repeated taps or redirects within the delay open only one activity or browser.
    val throttleOpenUrl = ThrottleFunction<String>(ThrottleDelay.VERY_LONG) {
        when (sendToDefaultBrowser) {
            //open in WebViewActivity
            false -> WebViewActivity.start(fragment.requireActivity(), it)
            //send to default browser
            else -> {
                val openLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                fragment.requireActivity().startActivity(openLinkIntent)
            }
        }
    }

    return object : WebViewClient() {

        private var link = link

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            fragment.showSpinner(Theme.DARK)
            // Tracks the page now loading so onReceivedError only reports failures of that page.
            this.link = url ?: this.link
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            // A null request gives the string "null", not an empty string, so the null check below
            // is still needed.
            val updatedLink = request?.url.toString()
            if (updatedLink.isEmpty() || request == null) {
                return false
            }

            // Returning true stops the WebView loading the link itself; it is opened outside
            // instead.
            throttleOpenUrl(updatedLink)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            fragment.hideSpinner()
            onShowButtons()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            val webViewUrl = request?.url?.toString()
            // Errors for sub-resources such as images or scripts are ignored; only the tracked
            // page shows the error.
            when (webViewUrl) {
                this.link -> {
                    onShowError()
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Calls the default handling first and then reports the SSL error.
            super.onReceivedSslError(view, handler, error)
            onShowError()
        }
    }
}

fun <T : Fragment> FragmentManager.findFragmentByTag(tag: String): T? {
    // Unchecked cast; a fragment of another type under this tag throws ClassCastException.
    return findFragmentByTag(tag) as T?
}

fun <T : Any> getFromBundles(
    bundles: Array<out Bundle?>,
    default: T,
    extractor: (Bundle).() -> (T?)
): T {
    // Bundles are checked in order, null ones skipped; the first non-null extracted value wins,
    // and default is returned when none has one.
    for (bundle in bundles.asIterable()) {
        val value = bundle?.extractor()
        if (value != null) {
            return value
        }
    }
    return default
}
