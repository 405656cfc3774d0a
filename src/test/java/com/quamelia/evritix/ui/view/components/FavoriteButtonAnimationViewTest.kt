/*
 * Drives FavoriteButtonAnimationView's debounced favourite toggle with RxJava's schedulers
 * swapped. Computation time runs on a TestScheduler that the test advances by hand, and IO work
 * runs at once on the calling thread.
 */
package com.quamelia.evritix.ui.view.components

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.item
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class FavoriteButtonAnimationViewTest {

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    /** A second tap within the debounce undoes the first, so the favourite is never sent. */
    @Test
    fun aSecondTapUndoesTheFirst() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val sent = mutableListOf<Boolean>()
        val delegate = object : FavoriteButtonAnimationView.Delegate {
            override fun toggledFavoriteStatus(contentId: String, contentData: JrnyContentData, isFavorited: Boolean) {
                sent += isFavorited
            }
        }
        val button = FavoriteButtonAnimationView(emptyList())
        // The local val keeps the delegate referenced for the whole test, so the weak reference
        // can't be cleared partway through.
        button.attachFavoriteStateObserver(item("ride", "VIDEO"), WeakReference(delegate))

        button.toggleState()
        button.toggleState()
        // Advancing by exactly DEBOUNCE_TIMEOUT lets any pending debounced emission fire.
        clock.advanceTimeBy(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)

        assertEquals(emptyList<Boolean>(), sent)
    }
}
