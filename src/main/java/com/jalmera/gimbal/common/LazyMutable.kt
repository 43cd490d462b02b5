/*
 * A property delegate that runs its initializer on the first read and lets later writes replace
 * the value, with reads and writes locking on the delegate.
 */
package com.jalmera.gimbal.common

import androidx.annotation.Keep
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Keep
internal class LazyMutable<T>(val initializer: () -> T) : ReadWriteProperty<Any?, T> {
    private var prop: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val current = prop
        // Null means unset, so a null from the initializer or a null write makes the next read run
        // the initializer again.
        if (current == null) {
            synchronized(this) {
                var locked = prop
                if (locked == null) {
                    locked = initializer()
                    prop = locked
                }
                return locked as T
            }
        }
        return current as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            prop = value
        }
    }
}
