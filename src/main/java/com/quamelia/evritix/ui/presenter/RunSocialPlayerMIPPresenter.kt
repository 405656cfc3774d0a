/*
 * Drives the social-player screen. On attach it registers the view's interaction listener and sets
 * the app interaction state and the music notification target to this player. It also subscribes
 * to the machine's wired user-interaction stream so that the view refreshes on the main thread. It
 * watches the launcher's screen state on an io thread, and once the screen goes OFF it sets a
 * flag, so the next attach finishes the activity instead of watching again. Detach sets the
 * notification target and interaction state back to home. All subscriptions share one
 * CompositeDisposable, and destroy clears it.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.data.SbcScreenState
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.ui.contract.RunSocialPlayerMIPContract
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.RunSocialPlayerMIPActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class RunSocialPlayerMIPPresenter(
    private val connectionManager: MachineConnectionWrapper,
    private val musicManager: MusicManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val launcherBroadcastManager: LauncherBroadcastManager)
    : RunSocialPlayerMIPContract.Presenter {

    private val compositeDisposable = CompositeDisposable()
    var view: RunSocialPlayerMIPContract.View? = null
    /**
     * Set only by the screen-state observer and never reset here, so once true, every later attach
     * finishes the view.
     */
    private var stopAfterRestoration = false

    override fun destroy() {
        compositeDisposable.clear()
    }

    override fun attachView(view: RunSocialPlayerMIPContract.View) {
        configureUserInteractionListener(view, interactionListenerManager)
        interactionListenerManager.provideAppInteractionState(InteractionHandler.AppInteractionsState.SOCIAL_PLAYER)
        this.view = view
        observeUserInteraction()
        musicManager.setMusicNotificationIntent(RunSocialPlayerMIPActivity::class.java)

        // When the flag is still false, this attach starts observing the screen. After an OFF
        // event, it skips that and ends the player instead.
        if (!stopAfterRestoration) {
            observeScreenOff()
        } else {
            // the screen was turned off earlier, so close the player
            view.finishActivity()
        }
    }

    override fun detachView(view: RunSocialPlayerMIPContract.View) {
        musicManager.setMusicNotificationIntent(HomeActivity::class.java)
        interactionListenerManager.provideAppInteractionState(InteractionHandler.AppInteractionsState.HOME)
        // Subscriptions keep running after detach, and the null view makes their onNext a no-op
        // until the next attach.
        this.view = null
    }

    private fun observeUserInteraction() {
        connectionManager.wiredUserInteractionStateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.updateUserInteraction()
                }
            )
            .addTo(compositeDisposable)
    }

    private fun observeScreenOff() {
        launcherBroadcastManager.screenStateObservable
            .subscribeOn(Schedulers.io())
            .doOnNext {
                if (it == SbcScreenState.OFF) {
                    // Only OFF sets the flag; any other state leaves it unchanged.
                    stopAfterRestoration = true
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }
}
