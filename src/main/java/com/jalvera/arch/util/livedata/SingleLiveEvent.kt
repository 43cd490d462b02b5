package com.jalvera.arch.util.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each set value at most once in total, not once per observer: the first observer to
 * consume the pending flag wins and the others see nothing.
 */
class SingleLiveEvent<T> : MutableLiveData<T> {

    val pending = AtomicBoolean(false)

    constructor() : super()

    constructor(value: T) : super(value)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t -> dispatchIfPending(t, observer) })
    }

    /**
     * If there is a pending value, dispatch it to the observer and reset the pending status.
     *
     * @param t The value to dispatch
     * @param observer The observer to update
     */
    private fun dispatchIfPending(t: T, observer: Observer<in T>) {
        // The atomic compare-and-set clears the flag in the same step as the check, so a repeat
        // delivery such as on resubscription after rotation is dropped.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be raised before super.setValue, because the base class dispatches to
        // observers synchronously inside that call.
        pending.set(true)
        super.setValue(t)
    }
}
