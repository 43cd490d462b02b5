/*
 * Fans device and response events out to weakly held observers. Each notify method first forwards
 * to Gimbal.instance.publisher on the caller's thread, then calls the matching callback on every
 * live InternalObserver. Responses instead go to the publisher and are then posted to the main
 * thread, where RequestObserver and InternalObserver receive onResponse. The list is locked on
 * itself, and delivery loops over a copy taken under that lock, so callbacks may add or remove
 * observers while delivery is under way. Because only weak references are kept, a caller must hold
 * its own reference or the observer silently stops receiving events.
 */
package com.telnevia.lib.gimbal.event

import cn.wandersnail.commons.observer.Observer
import cn.wandersnail.commons.poster.ThreadMode

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.transport.GimbalDevice

import java.lang.ref.WeakReference

internal class ObserverDispatcher {
    /**
     * Entries whose referent has been collected are pruned lazily by snapshotObservers.
     */
    private val observers = ArrayList<WeakReference<Observer>>()

    private fun deliverResponse(dispatcher: ObserverDispatcher, event: ResponseEvent) {
        dispatcher.snapshotObservers().forEach { observer ->
            when (observer) {
                is RequestObserver -> {
                    // A single-time observer is removed only when it reports the event as handled;
                    // returning false keeps it for later responses. Removal does not disturb this
                    // loop because it runs over a snapshot.
                    if (observer.onResponse(event) && observer.isSingleTime()) {
                        dispatcher.removeObserver(observer)
                    }
                }

                is InternalObserver -> {
                    // The return value is ignored, so internal observers are never removed here;
                    // observers of any other type get no response.
                    observer.onResponse(event)
                }
            }
        }
    }

    /**
     * 收集当前存活的观察者快照，并清理 WeakRef 已释放的条目。
     */
    private fun snapshotObservers(): List<Observer> {
        val deliverable = ArrayList<Observer>()
        synchronized(observers) {
            val iterator = observers.iterator()
            while (iterator.hasNext()) {
                val observer = iterator.next().get()
                if (observer == null) {
                    iterator.remove()
                } else {
                    deliverable.add(observer)
                }
            }
        }
        return deliverable
    }

    fun addObserver(observer: Observer) {
        synchronized(observers) {
            // Compares against live referents with ==, so adding an equal observer twice keeps a
            // single entry.
            if (observers.none { it.get() == observer }) {
                observers.add(WeakReference(observer))
            }
        }
    }

    fun clearObservers() {
        synchronized(observers) {
            observers.clear()
        }
    }

    /**
     * 先交给 publisher，再投递到主线程通知各观察者。
     */
    fun dispatchResponse(event: ResponseEvent) {
        // The publisher is called on the caller's thread before the main-thread post is queued.
        Gimbal.instance.publisher.notifyResponse(event)

        Gimbal.instance.poster.post(ThreadMode.MAIN) {
            // The snapshot is taken when the posted task runs, so observers added or removed after
            // the post but before it runs are reflected in delivery.
            deliverResponse(this, event)
        }
    }

    fun removeObserver(observer: Observer) {
        synchronized(observers) {
            val iterator = observers.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().get() == observer) {
                    iterator.remove()
                    // Only the first match is removed; addObserver keeps at most one entry per
                    // equal observer.
                    break
                }
            }
        }
    }

    fun notifyDataChannelOpen(device: GimbalDevice) {
        Gimbal.instance.publisher.notifyDataChannelOpen(device)
        // Runs on the caller's thread, unlike dispatchResponse.
        snapshotObservers().forEach {
            if (it is InternalObserver) {
                it.onDataChannelOpen(device)
            }
        }
    }

    fun notifyConnectFailed(device: GimbalDevice) {
        Gimbal.instance.publisher.notifyConnectFailed(device)
        snapshotObservers().forEach {
            if (it is InternalObserver) {
                it.onConnectFailed(device)
            }
        }
    }

    fun notifyConnectionStateChange(device: GimbalDevice, state: Int) {
        Gimbal.instance.publisher.notifyConnectionStateChange(device, state)
        snapshotObservers().forEach {
            if (it is InternalObserver) {
                it.onConnectionStateChange(device, state)
            }
        }
    }

    fun notifyDataReceive(device: GimbalDevice, channel: String, data: ByteArray) {
        Gimbal.instance.publisher.notifyDataReceive(device, channel, data)
        snapshotObservers().forEach {
            if (it is InternalObserver) {
                it.onDataReceive(device, channel, data)
            }
        }
    }

    fun notifyDataWrite(
        isSucceeded: Boolean,
        tag: String,
        device: GimbalDevice,
        data: ByteArray
    ) {
        Gimbal.instance.publisher.notifyDataWrite(isSucceeded, tag, device, data)
        snapshotObservers().forEach {
            if (it is InternalObserver) {
                it.onDataWrite(isSucceeded, tag, device, data)
            }
        }
    }
}
