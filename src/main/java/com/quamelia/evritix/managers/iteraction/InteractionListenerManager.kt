/*
 * Passes machine interactions and app-state changes to each handler in the given list, in order,
 * and keeps the current and one previous app state so resetPrevStateIf can step back one level.
 */
package com.quamelia.evritix.managers.iteraction

import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class InteractionListenerManager(private val interactionQueue: List<InteractionHandler>) {
    private val interactionCompositeDisposable = CompositeDisposable()

    var currentAppState = InteractionHandler.AppInteractionsState.UNKNOWN
        private set
    var prevAppState = InteractionHandler.AppInteractionsState.UNKNOWN
        private set

    fun executeCommands(interaction: MachineConnectionWrapper.InteractionStateListener.Interaction) {
        for (handler in interactionQueue) {
            handler.execute(interaction)
        }
    }

    /**
     * prev must be copied before current is overwritten; for example, HOME then WORKOUT leaves
     * prev HOME and current WORKOUT.
     */
    fun provideAppInteractionState(state: InteractionHandler.AppInteractionsState) {
        prevAppState = currentAppState
        currentAppState = state
        Timber.d("Interaction state -> currentAppState = $state, prevAppState = $prevAppState")
        for (handler in interactionQueue) {
            handler.handleAppState(state)
        }
    }

    /**
     * Going back swaps the pair: from prev HOME and current WORKOUT it leaves current HOME and
     * prev WORKOUT, so a later call whose predicate matches HOME returns to WORKOUT.
     */
    fun resetPrevStateIf(predicate: (InteractionHandler.AppInteractionsState) -> (Boolean)) {
        if(predicate(currentAppState))
            provideAppInteractionState(prevAppState)
    }

    fun setUpInteractionObservable(interactedWith: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>) {
        // Clearing drops the earlier subscription, so calling this again replaces the source
        // instead of handling each interaction twice.
        interactionCompositeDisposable.clear()
        interactedWith.observable
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    executeCommands(it)
                }
                .subscribe()
                .addTo(interactionCompositeDisposable)
    }
}
