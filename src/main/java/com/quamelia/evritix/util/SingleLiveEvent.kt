package com.quamelia.evritix.util

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/***
 * Single Live Event has a similar use and behavior to a LiveData where observers are notified when an item is changed.
 * Unlike a LiveData, observers are notified of only *newly* changed items, meaning that if data is changed while there
 * are no observers, they will not be notified when they observe!
 */
@MainThread
class SingleLiveEvent<T> : MutableLiveData<T>() {
	private val pending = AtomicBoolean(false)
	private val observers: MutableSet<Observer<in T>> = mutableSetOf()
	/**
	 * Only forwards values set through setValue; the pending flag stops a re-registration from
	 * replaying the last value.
	 */
	private val internalObserver: Observer<T> = Observer<T> { t ->
		if (pending.compareAndSet(true, false)) {
			observers.forEach {
				it.onChanged(t)
			}
		}
	}

	private fun createLifecycleStateObserver(observer: Observer<in T>, owner: LifecycleOwner): LifecycleEventObserver {
		return object: LifecycleEventObserver {
			override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
				if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
					removeObserver(observer)
					owner.lifecycle.removeObserver(this)
				}
			}

		}
	}

	@MainThread
	fun call() {
		// Fires observers with a null payload, for events that carry no data.
		value = null
	}

	@MainThread
	override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
		// Removes this observer once its owner is destroyed, since observers are held here rather
		// than by LiveData.
		owner.lifecycle.addObserver(createLifecycleStateObserver(observer, owner))
		// Observers are notified through the internal observer
		observers.add(observer)
		// Registers the internal observer only once, while LiveData has none.
		if (!hasObservers())
			super.observeForever(internalObserver)
	}

	override fun removeObserver(observer: Observer<in T>) {
		observers.remove(observer)
		if (observers.isEmpty())
			super.removeObserver(internalObserver)
	}

	override fun removeObservers(owner: LifecycleOwner) {
		observers.clear()
		super.removeObservers(owner)
	}

	@MainThread
	override fun setValue(t: T?) {
		pending.set(true)
		super.setValue(t)
	}
}
