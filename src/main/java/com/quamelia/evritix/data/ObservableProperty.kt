/*
 * Holds a value and emits every assignment, even a repeated one, through a BehaviorSubject seeded
 * with the default value.
 */
package com.quamelia.evritix.data

import io.reactivex.subjects.BehaviorSubject

class ObservableProperty<T: Any>(defaultValue: T) {
    var value: T = defaultValue
        set(value) {
            field = value
            observable.onNext(value)
        }

    val observable: BehaviorSubject<T> = BehaviorSubject.createDefault(defaultValue)
}
