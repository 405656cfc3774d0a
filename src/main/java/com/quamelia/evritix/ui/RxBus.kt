/*
 * Process-wide bus: publish pushes any object into one shared subject, and listen returns only the
 * events of the requested class.
 */
package com.quamelia.evritix.ui

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object  RxBus {
    /**
     * Subscribers receive only events published after they subscribe; earlier ones are not
     * replayed.
     */
    private var publisher = PublishSubject.create<Any>()

    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)

    fun publish(event: Any){
        publisher.onNext(event)
    }
}
