/*
 * Wraps a lambda as a LiveData Observer. Equality and hashCode come from the wrapped function
 * through FunctionAdapter, so two wrappers around the same lambda count as the same observer when
 * they are added or removed.
 */
package com.jalvera.arch.ui.pro.revt.tour.list.page

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class TourListPageObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
