package com.quamelia.evritix.managers.content.sub

import com.quamelia.evritix.managers.content.common.ContentUpdateState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * This is a utility class to publish/subscribe to change in our content repository.
 */
class ContentUpdateNotifier {

    /**
     * A PublishSubject does not replay, so subscribers only receive updates emitted after they
     * subscribe.
     */
    private var contentUpdateStateSubject: PublishSubject<ContentUpdateState> = PublishSubject.create()

    fun getContentUpdateStateObservable(): Observable<ContentUpdateState> {
        return contentUpdateStateSubject
    }

    fun onNext(contentUpdateState: ContentUpdateState) {
        contentUpdateStateSubject.onNext(contentUpdateState)
    }
}
