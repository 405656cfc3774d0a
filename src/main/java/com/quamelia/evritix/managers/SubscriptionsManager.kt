/*
 * Wraps Google Play Billing for subscriptions: it connects the client, looks up a product's
 * details, launches the purchase flow, and, once Play reports a purchase, posts its receipt to the
 * backend through ApiWrapper before acknowledging it. getProductDetails and
 * fetchAndAcknowledgePurchases both wait on startConnection before querying. onPurchasesUpdated
 * serves as the billing listener and also processes the purchases that
 * fetchAndAcknowledgePurchases queries. Outcomes go out on purchaseFinishedEvent, and the
 * in-flight receipt posts are held in one shared CompositeDisposable.
 */
package com.quamelia.evritix.managers

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.SubscriptionReceiptResponse
import com.quamelia.evritix.data.SubscriptionReceipt
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.view.activity.BaseActivity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class SubscriptionsManager(
    private val apiWrapper: ApiWrapper,
    private val sessionStore: SessionStore,
    context: Context
) : PurchasesUpdatedListener {

  /**
   * A hot subject that does not replay, so subscribers only receive statuses emitted after they
   * subscribe.
   */
  val purchaseFinishedEvent: PublishSubject<PurchaseFinishedStatus> = PublishSubject.create()

  /**
   * Registers this manager as the listener, so results from launchBillingFlow arrive at
   * onPurchasesUpdated.
   */
  var billingClient: BillingClient =
      BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()

  /**
   * Replaced with the whole returned list on each successful getProductDetails call, and left
   * unchanged when a call fails.
   */
  var productDetailsListResult: List<ProductDetails> = emptyList()

  /**
   * Cleared at the start of every onPurchasesUpdated call, which disposes any receipt posts still
   * running from the previous update.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Already acknowledged purchases skip the Play call and report SUCCESS at once. Otherwise
   * SUCCESS is emitted from the acknowledge callback.
   */
  private fun acknowledgePurchase(purchase: Purchase) {
    if (purchase.isAcknowledged) {
      purchaseFinishedEvent.onNext(PurchaseFinishedStatus.SUCCESS)
      return
    }
    val acknowledgePurchaseParams =
        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
    billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult: BillingResult ->
      billingResult.responseCode
      purchaseFinishedEvent.onNext(PurchaseFinishedStatus.SUCCESS)
    }
  }

  private fun postPurchaseReceipt(purchase: Purchase): Single<SubscriptionReceiptResponse> {
    // Only the first product of the purchase is sent, with an empty string when the purchase lists
    // none.
    val productId = purchase.products.firstOrNull() ?: ""
    val subscriptionReceipt = SubscriptionReceipt(purchase.packageName, productId, purchase.purchaseToken)
    return apiWrapper
        .postSubscriptionReceipt(subscriptionReceipt)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Connects, queries the owned subscriptions, and feeds them through onPurchasesUpdated. The
   * returned Single resolves with the first status that processing emits.
   */
  fun fetchAndAcknowledgePurchases(): Single<PurchaseFinishedStatus> {

    return startConnection().andThen(
        Single.create { emitter ->
          billingClient.queryPurchasesAsync(
              QueryPurchasesParams.newBuilder().setProductType("subs").build(),
              fun(billingResult: BillingResult, purchaseList: List<Purchase>) {
                // Relay the outcome of processing the queried purchases to the caller.
                purchaseFinishedEvent
                    .doOnNext {
                      // Only the first emission takes effect, because a Single emitter ignores any
                      // onSuccess after it has terminated.
                      emitter.onSuccess(it)
                    }
                    .doOnError{
                      emitter.onError(it)
                    }
                    .subscribe()
                // Runs after the subscription above so that the statuses this call emits reach the
                // emitter.
                onPurchasesUpdated(billingResult, purchaseList)
              }
          )
        }
    )
  }

  /**
   * Connects, then asks Play about this one subscription product and resolves with the entry whose
   * id matches.
   */
  fun getProductDetails(productId: String): Single<ProductDetails> {
    return startConnection().andThen(Single.create { emitter ->

      val productList =
          listOf(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build())

      val params =
          QueryProductDetailsParams.newBuilder().setProductList(productList).build()
      billingClient.queryProductDetailsAsync(params) { billingResult: BillingResult, productDetailsList: List<ProductDetails> ->
        // Process the result.
        val productDetails = productDetailsList.find { it.productId == productId }
        // 0 is BillingResponseCode.OK. A non-OK code or a matching product missing from the list
        // fails the Single with the code in the message.
        if (billingResult.responseCode == 0 && productDetails != null) {
          productDetailsListResult = productDetailsList
          emitter.onSuccess(productDetails)
        } else {
          emitter.onError(Exception("Error getting sku details: ${billingResult.responseCode}"))
        }
      }
    })
  }

  fun launchPurchaseFlow(productDetails: ProductDetails, baseActivity: BaseActivity) {

    // Buys the product's first subscription offer.
    val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken

    val productDetailsParamsList =
        listOf(
            offerToken?.let {
              BillingFlowParams.ProductDetailsParams.newBuilder()
                  .setProductDetails(productDetails)
                  .setOfferToken(it)
                  .build()
            }
        )

    val billingFlowParams =
        BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(sessionStore.activeUserId ?: "")
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

    // The result is not returned here. It arrives later through onPurchasesUpdated.
    billingClient.launchBillingFlow(baseActivity, billingFlowParams)
  }

  /**
   * For an OK result, each unacknowledged purchase has its receipt posted and is then
   * acknowledged, and a failed post emits ERROR. USER_CANCELED emits CANCELED, and any other code,
   * or an OK result with a null list, emits ERROR.
   */
  override fun onPurchasesUpdated(
      billingResult: BillingResult,
      purchases: List<Purchase>?
  ) {
    compositeDisposable.clear()
    if (billingResult.responseCode == 0 && purchases != null) {
      for (purchase in purchases) {
        if (!purchase.isAcknowledged) {
          postPurchaseReceipt(purchase)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeBy(
                  onError = {
                    purchaseFinishedEvent.onNext(PurchaseFinishedStatus.ERROR)
                    Timber.e(it, "Error posting receipt: %s", it.localizedMessage)
                  },
                  onSuccess = { response ->
                    Timber.d("Successfully posted receipt: %s", response)
                    acknowledgePurchase(purchase)
                    purchaseFinishedEvent.onNext(PurchaseFinishedStatus.SUCCESS)
                  }
              )
              .addTo(compositeDisposable)
        }
      }
    } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
      purchaseFinishedEvent.onNext(PurchaseFinishedStatus.CANCELED)
    } else {
      purchaseFinishedEvent.onNext(PurchaseFinishedStatus.ERROR)
    }
  }

  /**
   * Completes at once when the client is already ready. Otherwise it starts a connection and
   * completes only when setup returns OK.
   */
  fun startConnection(): Completable {
    return if(billingClient.isReady) {
      Completable.complete()
    } else {
      Completable.create { emitter ->
        Timber.d("start connection")
        billingClient.startConnection(
            object : BillingClientStateListener {
              override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                  // The BillingClient is ready.
                  emitter.onComplete()
                } else {
                  // Setup codes other than OK fail the Completable, so the queries chained after
                  // it never run.
                  emitter.onError(Exception("Error reaching billing service: ${billingResult.responseCode}"))
                }
              }

              override fun onBillingServiceDisconnected() {
                // Fails the pending connection when the billing service drops.
                emitter.onError(Exception("Billing service disconnected"))
              }
            }
        )
      }
    }
  }
}
