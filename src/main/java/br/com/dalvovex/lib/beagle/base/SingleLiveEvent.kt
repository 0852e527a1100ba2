package br.com.dalvovex.lib.beagle.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set reaches the observers once, so an observer that
 * comes back (e.g. after a rotation) does not see the last event again.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // pending is one flag shared by all observers, so only the first observer to run gets each
        // value.
        super.observe(owner, Observer { if (pending.compareAndSet(true, false)) observer.onChanged(it) })
    }

    override fun setValue(value: T?) {
        // Set before super.setValue, which calls active observers at once. In the other order, the
        // event would be dropped.
        pending.set(true)
        super.setValue(value)
    }

    /** Fires the event without a value. */
    fun call() {
        value = null
    }
}
