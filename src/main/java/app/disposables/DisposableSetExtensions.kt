/*
 * Names the generated class DisposableSetExtensions, so Java callers reach addTo as a static
 * method that takes the disposable first.
 */
@file:JvmName("DisposableSetExtensions")

package app.disposables

import io.reactivex.disposables.Disposable

/**
 * Adds this disposable to [set], so it is disposed together with the set, and returns it.
 */
fun <T : Disposable> T.addTo(set: DisposableSet): T {
    set.add(this)
    return this
}
