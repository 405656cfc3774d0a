/*
 * A favorites mixin for presenters: its default methods keep each item's favorited flag in step
 * with the server and react to content-update events through two overridable hooks.
 * watchContentChanges listens for updates on the io scheduler and delivers them on the main
 * thread. It calls refreshItem for a state's id and refreshContentData when reloadEverything is
 * set. toggledFavoriteStatus flips the flag locally first, then calls the add or remove endpoint,
 * and reverts the flag if the call fails. DefaultInstance supplies the fields, with an empty
 * disposable container and no hosting view.
 */
package com.quamelia.evritix.ui.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.content.sub.FavoritesManager
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

interface FavoritesContract {

    interface Presenter {

        // VARS

        val apiWrapper: ApiWrapper
        val legacyAnalyticsMgr: LegacyAnalyticsMgr
        val favoritesManager: FavoritesManager
        val contentUpdateNotifier: ContentUpdateNotifier
        var favoritesCompositeDisposable: CompositeDisposable
        var favoriteHostingView: View?


        // FUNCTIONS

        fun watchContentChanges() {
            // Clearing first drops any earlier watcher, so repeated calls leave exactly one
            // subscription, and clear keeps the container usable for the new one.
            favoritesCompositeDisposable.clear()

            contentUpdateNotifier
                .getContentUpdateStateObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.e(it, "getContentUpdateStateObservable error")
                    },
                    onComplete = {
                        Timber.v("Complete")
                    },
                    onNext = { state ->
                        state.id?.let {
                            // A state can carry both an id and reloadEverything, and then both
                            // hooks run, the single item first.
                            refreshItem(it)
                        }
                        if (state.reloadEverything) {
                            refreshContentData()
                        }
                    }
                )
                .addTo(favoritesCompositeDisposable)
        }

        fun toggledFavoriteStatus(contentId: String?, favorited: Boolean) {
            // A null contentId makes the whole call a no-op, with no local change and no request.
            contentId?.let {

                // optimistic
                favoritesManager.updateFavorited(it, favorited)

                // For example, favorited true marks the item on at once and sends addFavorite, and
                // a failure sets it back to false.
                val done = when (favorited) {
                    true -> apiWrapper.addFavorite(it)
                    false -> apiWrapper.removeFavorite(it)
                }

                // This subscription is not added to favoritesCompositeDisposable, so clearing that
                // container does not cancel a pending favorite request.
                done.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { error ->
                            // revert
                            favoritesManager.updateFavorited(it, !favorited)
                            Timber.e(error, "Favorite Status: ERROR $contentId")
                        },
                        onComplete = {
                            apiWrapper.clearContentCaches()
                            favoritesManager.updateFavorited(it, favorited)
                            Timber.v("Favorite Status: ${if (favorited) "ON" else "OFF"} $contentId")
                        }
                    )

            }
        }

        /**
         * Null content data skips tracking entirely.
         */
        fun trackActionFavorite(contentData: JrnyContentData?, isFavorited: Boolean, screen: LegacyAnalyticsMgr.Screen) {
            contentData?.let {
                legacyAnalyticsMgr.trackActionFavorite(it, isFavorited, screen)
            }
        }


        // HOOKS

        fun refreshItem(id: String) {
            // To be overridden in deriving class
        }

        /**
         * Both hooks are empty by default, so watchContentChanges only has an effect when an
         * implementer overrides them.
         */
        fun refreshContentData() {
            // To be overridden in deriving class
        }

    }

    interface View : BaseView, FavoriteButtonAnimationView.Delegate

    class DefaultInstance(
            override val apiWrapper: ApiWrapper,
            override val legacyAnalyticsMgr: LegacyAnalyticsMgr,
            override val favoritesManager: FavoritesManager,
            override val contentUpdateNotifier: ContentUpdateNotifier
    ) : Presenter {
        override var favoriteHostingView: View? = null
        override var favoritesCompositeDisposable = CompositeDisposable()
    }

}
