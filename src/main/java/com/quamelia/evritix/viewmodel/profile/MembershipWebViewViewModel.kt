/*
 * Backs a membership web page: it builds the page URL from the configured paywall, the user
 * session and the connected machine, and exposes the URL, loading state and errors as LiveData for
 * the fragment. Two loading flags, one for the web page and one for the purchase, feed a single
 * spinner state, and the purchase flag takes priority. A purchase runs in two steps: proceedSku
 * fetches product details and starts the purchase flow, which sets the purchase flag. The
 * purchase-finished event subscribed in init then clears that flag and posts a PURCHASE error on
 * any non-success status. All Rx subscriptions share one CompositeDisposable, which is disposed in
 * onCleared.
 */
package com.quamelia.evritix.viewmodel.profile

import analytics4.CompositeTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.quamelia.evritix.data.Paywall
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.managers.PurchaseFinishedStatus
import com.quamelia.evritix.managers.SubscriptionsManager
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.fragments.MembershipWebViewFragment
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.orDefault
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jrny.analytics.JrnyAnalyticsConstant
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject
import analytics5.AnalyticsEvent2

class MembershipWebViewViewModel @Inject constructor(private val sessionStore: SessionStore,
                                                     private val accessManager: AccessManager,
                                                     private val pickerBarDataStore: PickerBarDataStore,
                                                     private val subscriptionsManager: SubscriptionsManager,
                                                     private val appConfigStorage: AppConfigStorage,
                                                     private val jrnyEventTracker: CompositeTracker,
                                                     private val userSessionService: UserSessionService,
                                                     private val buildUtils: BuildUtils,
                                                     private val connectionManager: MachineConnectionWrapper
                                                     ) : ViewModel() {
    /**
     * Written only by proceedArguments from the "with_logout" key; it stays false when the bundle
     * is null or lacks the key, since getBoolean defaults to false.
     */
    var withLogout: Boolean = false
        private set

    /**
     * Holds the purchase-event subscription from init and each proceedSku request, so their
     * callbacks stop when the ViewModel is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _isLoadingWebPage = MutableLiveData(false)
    private val _isLoadingPurchase = MutableLiveData(false)

    /**
     * postValue lets this be called from any thread, but observers get the value later on the main
     * thread, and only the last of several quick posts is delivered.
     */
    private fun setLoadingPurchase(isLoading: Boolean) {
        _isLoadingPurchase.postValue(isLoading)
    }

    /**
     * A merged LiveData that combines loading states from web page and purchase flows.
     *
     * Maps to a [WebSpinner] state that indicates which spinner to show:
     *
     * - [WebSpinner.SHOW_LIGHT] when a purchase is in progress
     * - [WebSpinner.SHOW_DARK] when web page loading is in progress
     * - [WebSpinner.HIDE] when neither is loading
     *
     * Uses OR semantics: if either flow is loading, a spinner will be shown.
     */
    val isLoadingSpinner: LiveData<WebSpinner> =
        CombineLiveData(_isLoadingPurchase, _isLoadingWebPage) { isLoadingPurchase, isLoadingWebPage ->
            when {
                // Purchase loading wins over page loading: purchase=true and page=true gives
                // SHOW_LIGHT, purchase=false and page=true gives SHOW_DARK. A null flag counts as
                // false.
                isLoadingPurchase == true -> WebSpinner.SHOW_LIGHT
                isLoadingWebPage == true -> WebSpinner.SHOW_DARK
                else -> WebSpinner.HIDE
            }
        }

    /**
     * Null while a new URL is being built, so observers can tell a pending URL from a ready one.
     */
    private val _url = MutableLiveData<String?>(null)
    val url: LiveData<String?> = _url

    private val _membershipWebViewErrorType = SingleLiveEvent<MembershipWebViewFragment.MembershipWebViewError>()
    val membershipWebViewErrorType: LiveData<MembershipWebViewFragment.MembershipWebViewError> = _membershipWebViewErrorType

    /**
     * Shows the page spinner and clears the URL synchronously, so it must be called on the main
     * thread. It then posts a URL whose path is the paywall base URL and whose query carries the
     * SKU, theme, product, user, email, locale, platform and access token. A missing paywall field
     * or user id becomes an empty string, and a missing product id becomes "UNDEFINED".
     */
    fun generateNewUrl(context: Context) {
        setLoadingWebPage(true)
        _url.value = null
        val paywall = paywall
        val queryParams = mapOf(
                "sku" to (paywall?.sku ?: ""),
                "theme" to (paywall?.theme ?: ""),
                "os" to "aos",
                "productId" to pickerBarDataStore.activeProductId?.name.orDefault("UNDEFINED"),
                "userId" to (sessionStore.activeUserId ?: ""),
                "email" to sessionStore.loggedInUserEmailOrEmpty,
                "locale" to getLocaleString(context),
                "platform" to platformString,
                "jwt" to sessionStore.accessToken
        )

        // encodedPath keeps the base URL exactly as given, while appendQueryParameter encodes each
        // key and value; for example, a "+" in an email is sent as %2B.
        val uri = Uri.Builder()
                .encodedPath(paywall?.baseURL ?: "")

        queryParams.forEach {
            uri.appendQueryParameter(it.key, it.value)
        }
        // Because _url was set to null directly just before, observers see null first and then
        // this finished URL.
        _url.postValue(uri.build().toString())
    }

    fun logOut()
    {
        Timber.i("Logging Out")
        userSessionService.logoutAdvanced()
    }

    fun setWebViewError(webViewError: MembershipWebViewFragment.MembershipWebViewError) {
        _membershipWebViewErrorType.postValue(webViewError)
    }

    private val platformString: String get() = if (buildUtils.isUsbConnectionTypeBuild()) "embedded"
    else "byod"

    private fun getLocaleString(context: Context): String = context.resources.configuration.locale.toLanguageTag()

    private val paywall: Paywall? get() = appConfigStorage.paywall

    /**
     * Defaults to true when no machine is connected or its capabilities are not known.
     */
    val supportsExternalLinks: Boolean get() =
        connectionManager.connectedMachine?.capabilities?.supportsExternalLinks ?: true

    init {
        subscriptionsManager.purchaseFinishedEvent
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { purchaseFinishedStatus: PurchaseFinishedStatus ->
                    setLoadingPurchase(false)
                    // Every status other than SUCCESS maps to the same PURCHASE error. The
                    // purchase spinner is cleared first in every case.
                    if (purchaseFinishedStatus != PurchaseFinishedStatus.SUCCESS) {
                        // Send error
                        setWebViewError(MembershipWebViewFragment.MembershipWebViewError.PURCHASE)
                    }
                }
                .addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops both the purchase-event subscription and any pending product-detail requests.
        compositeDisposable.dispose()
    }

    fun proceedArguments(arguments: Bundle?) {
        arguments?.apply {
            // API 33 added the typed getSerializable; older versions use the untyped call with a
            // safe cast. In both cases a missing or wrongly typed value gives null, and then no
            // opened event is tracked.
            if(Build.VERSION.SDK_INT >= 33) {
                getSerializable("subscription_source", JrnyAnalyticsConstant.CtaSource::class.java)
            } else {
                getSerializable("subscription_source") as? JrnyAnalyticsConstant.CtaSource
            }?.let { ctaSource ->
                jrnyEventTracker.trackEvent(AnalyticsEvent2.CtaEvent.SubscriptionWebViewOpened(ctaSource))
            }

            withLogout = getBoolean("with_logout")
        }
    }

    /**
     * Product details load off the main thread. Only on success is the purchase spinner shown and
     * the purchase flow launched on the given activity; its result arrives through the
     * purchase-finished event handled in init. On failure nothing is posted, and the loading state
     * is left as it was.
     */
    fun proceedSku(skuId: String, activity: BaseActivity) {
        subscriptionsManager.getProductDetails(skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            // API error codes are read but not reported
                            (it as? HttpException)?.jrnyApiErrorCode?.let { }
                        },
                        onSuccess = {
                            setLoadingPurchase(true)
                            subscriptionsManager.launchPurchaseFlow(it, activity)
                        }
                )
                .addTo(compositeDisposable)
    }

    fun refreshTokens() {
        // Membership is refreshed only when the user lacks full access. The refresh result is not
        // observed here.
        if (accessManager.accessState.hasNotFullAccess) {
            accessManager.refreshMembership().subscribe()
        }
    }

    /**
     * Called from outside to report when the page starts and finishes loading; generateNewUrl also
     * sets it to true before posting a new URL.
     */
    fun setLoadingWebPage(isLoading: Boolean) {
        _isLoadingWebPage.postValue(isLoading)
    }

    fun trackSubscriptionWebViewClosed(closeSource: JrnyAnalyticsConstant.CloseSource) {
        jrnyEventTracker.trackEvent(AnalyticsEvent2.CtaEvent.SubscriptionWebViewClosed(closeSource))
    }

    companion object {
        /**
         * Represents the visual state of the loading spinner.
         *
         * - [SHOW_LIGHT]: shown during purchase flow
         * - [SHOW_DARK]: shown during web page loading
         * - [HIDE]: Spinner is hidden when no loading state is active
         */
        enum class WebSpinner {
            SHOW_LIGHT,
            SHOW_DARK,
            HIDE,
        }
    }
}
