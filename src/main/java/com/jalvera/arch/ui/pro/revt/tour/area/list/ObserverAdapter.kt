/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code follow the wrapped function.
 * Two adapters over the same function therefore compare equal, and every change is passed straight
 * to that function.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import androidx.lifecycle.Observer

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
