/*
 * Evaluates each intercept id through the Qualtrics SDK and displays the ones that pass on the
 * registered Activity. Each display also reports the QUALTRICS interaction state.
 * flatMapCompletable subscribes to every id's evaluation at once. The subscriptions are kept in a
 * CompositeDisposable, which unregisterActivity clears when it drops the Activity.
 */
package com.quamelia.evritix.managers.qualtrics

import android.app.Activity
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.qualtrics.digital.Qualtrics
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber

class QualtricsScreenManagerImpl(
    private val qualtrics: Qualtrics,
    private var interactionListenerManager: InteractionListenerManager
) : QualtricsScreenManager {

    private var activity: Activity? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Finishes only when the SDK calls back, and always completes (never errors), whether the
     * result passed, failed or was null.
     */
    private fun evaluateIntercept(interceptId: String): Completable = Completable.create { emitter ->
        qualtrics.evaluateIntercept(interceptId) {
            it?.run {
                if (it.passed()) {
                    // Reads the activity at callback time, not at the moment evaluation started.
                    qualtrics.displayIntercept(activity, this.interceptID)
                    interactionListenerManager.provideAppInteractionState(
                        InteractionHandler.AppInteractionsState.QUALTRICS
                    )
                }
            }
            emitter.onComplete()
        }
    }

    override fun registerActivity(activity: Activity) {
        this.activity = activity
    }

    override fun showQualtricsScreen(intercepts: List<String>) {
        // Only logs; evaluation still goes ahead without an Activity.
        if (activity == null) {
            Timber.e("You need firstly register activity")
        }
        // Subscribed with no handlers, so the work is done only through the side effects of
        // evaluateIntercept.
        intercepts.toObservable().flatMapCompletable { interceptId ->
            evaluateIntercept(interceptId)
        }.subscribe().addTo(compositeDisposable)
    }

    override fun unregisterActivity() {
        activity = null
        // clear disposes the pending evaluations but keeps the container usable for later calls.
        compositeDisposable.clear()
    }

}
