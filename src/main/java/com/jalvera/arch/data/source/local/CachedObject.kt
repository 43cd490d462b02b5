/*
 * Wraps a value with its creation time and returns it only until timeout milliseconds have passed.
 */
package com.jalvera.arch.data.source.local

class CachedObject<T>(val timeout: Int, val value: T?) {
    val createdAt: Long

    init {
        createdAt = System.currentTimeMillis()
    }

    fun getValueIfValid(): T? {
        return if (System.currentTimeMillis() - timeout > createdAt) {
            null
        } else value
    }
}
