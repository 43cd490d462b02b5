package com.jalvera.arch.util

import android.util.SparseArray

/**
 * Data holder between two screens
 *
 * Used for providing a data among two different screens.
 */
object DataHolder {
    /**
     * The actual holder, which holds the objects in it
     */
    private val objects: SparseArray<Any> = SparseArray()

    /**
     * Get an item from data holder
     *
     * @return the important data from holder
     */
    @JvmStatic
    fun getItem(key: Int): Any? = objects[key]

    /**
     * Remove an object from the holder
     *
     * @param key the key of the removed object
     */
    @JvmStatic
    fun removeItem(key: Int) {
        // Removing an absent key does nothing.
        objects.remove(key)
    }

    /**
     * Adds an important data to the object holder
     *
     * @param key  the key of stored object
     * @param item the important object which is necessary to hold
     */
    @JvmStatic
    fun putItem(key: Int, item: Any?) {
        // A null item is ignored, so an earlier value under the same key stays in place.
        item?.let { objects.append(key, it) }
    }
}
