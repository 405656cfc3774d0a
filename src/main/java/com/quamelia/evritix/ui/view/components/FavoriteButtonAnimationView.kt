/*
 * Drives one or more Lottie favorite icons and reports favorite changes to a delegate only after
 * taps settle. Each tap updates the icons and a pending value at once and emits the new value into
 * a subject. A debounced subscription forwards only the last value after a quiet period, and only
 * if it differs from the last reported value. attachFavoriteStateObserver must be subscribed
 * before taps are made, because the subject does not replay earlier values.
 */
package com.quamelia.evritix.ui.view.components

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.quamelia.evritix.data.JrnyContentData
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class FavoriteButtonAnimationView(
    private val views: List<WeakReference<View>>,
    private var currentValue: Boolean = false,
    private val favoriteIconAnimationProvider: FavoriteIconAnimationProvider = WhiteFavoriteIconAnimationProvider
) {
    interface Delegate {
        fun toggledFavoriteStatus(contentId: String, contentData: JrnyContentData, isFavorited: Boolean)
    }

    constructor(
        view: WeakReference<View>,
        currentValue: Boolean = false,
        favoriteIconAnimationProvider: FavoriteIconAnimationProvider = WhiteFavoriteIconAnimationProvider
    ) : this(listOf(view), currentValue, favoriteIconAnimationProvider)

    /**
     * This is a PublishSubject, so values emitted before attachFavoriteStateObserver subscribes
     * are lost.
     */
    private val favorited: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Tracks the latest tap right away, while currentValue only changes after the debounce.
     */
    private var pendingValue: Boolean = currentValue

    init {
        setViewState(currentValue, false)
    }

    fun attachFavoriteStateObserver(contentData: JrnyContentData, delegate: WeakReference<Delegate>?): Disposable {
        currentValue = contentData.isFavorited
        pendingValue = contentData.isFavorited

        // Only the last value within DEBOUNCE_TIMEOUT reaches onNext. For example, true then false
        // within 750 ms with currentValue false emits only false, which matches currentValue, so
        // the delegate is not called. The delegate runs off the main thread.
        return favorited.observeOn(Schedulers.io()).debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = {
                if (it != currentValue) {
                    currentValue = it
                    delegate?.get()?.toggledFavoriteStatus(
                        contentData.jrnyId,
                        contentData,
                        isFavorited = it
                    )
                }
            })
    }

    /**
     * Views that have been collected, or that are not LottieAnimationView, are skipped.
     */
    private fun setViewState(status: Boolean, animate: Boolean = true) {
        val res = favoriteIconAnimationProvider.getResource(status)
        views.forEach { view ->
            (view.get() as? LottieAnimationView?)?.let { lottie ->
                setAnimation(lottie, res, animate )
            }
        }
    }

    /**
     * The composition loads asynchronously and is applied in the listener. If the view has no
     * context, nothing happens.
     */
    private fun setAnimation(v: LottieAnimationView, res: Int, animate: Boolean) {
        v.context?.let { ctx ->
            LottieCompositionFactory.fromRawRes(ctx, res)
                .addListener { composition ->
                    if (composition != null) {
                        v.setComposition(composition)
                        if (animate) {
                            v.playAnimation()
                        } else {
                            // Without animation, the icon jumps to the final frame of the state's
                            // animation.
                            v.setProgress(1f)
                        }
                    }
                }
        }
    }

    /**
     * Updates the icons at once, but the delegate is only notified through the debounced
     * subscription.
     */
    fun setState(isFavorite: Boolean) {
        pendingValue = isFavorite
        favorited.onNext(isFavorite)
        setViewState(isFavorite)
    }

    fun toggleState() {
        // Toggles from the last value set, which is updated at once, before the debounce.
        setState(!pendingValue)
    }
}
