package com.jalvera.common

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/**
 * Test support: runs the main looper until [read] gives a value, for up to twenty seconds (a busy two-core machine
 * has needed more than five), as view models and LiveData post their states there from background work.
 */
fun <T : Any> awaitOnMainLooper(read: () -> T?): T {
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
    }
}

/**
 * Lays the list out as a 1080 x 2000 screen scrolled to row [position] (Robolectric never lays out its hidden windows)
 * and gives that row's holder once the list shows it.
 */
fun RecyclerView.awaitRow(position: Int): RecyclerView.ViewHolder = awaitOnMainLooper {
    scrollToPosition(position); measure(0, 0); layout(0, 0, 1080, 2000); findViewHolderForAdapterPosition(position)
}

/** Starts a callback use case with a holder its callback sets, and waits on the main looper for the value. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> awaitCallback(call: (AtomicReference<Any>) -> Unit): T {
    val outcome = AtomicReference<Any>()
    call(outcome)
    return awaitOnMainLooper { outcome.get() } as T
}

/** [awaitCallback] for the app's BaseCallback data sources: the data on success, else the Error. */
fun <T> awaitBaseCallback(call: (BaseCallback<T>) -> Unit): Any = awaitCallback { outcome ->
    call(object : BaseCallback<T> {
        override fun onSuccess(data: T) = outcome.set(data)
        override fun onError(error: Error?) = outcome.set(error)
    })
}
