package com.jalvera.arch.util

/**
 * Collection manager to provide useful operations on [Collection]
 *
 * Used for collection operations, such as type casting, property getters, etc...
 */
object CollectionUtils {
    /**
     * Checks if collection is null or empty
     *
     * @param collection the collection to be checked
     * @return `true` if collection is null or empty
     */
    @JvmStatic
    fun isCollectionNullOrEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    /**
     * Returns if a Map is null or empty
     *
     * @param map      the map to be checked for emptiness
     * @return `true` if a Map is null or empty
     */
    @JvmStatic
    fun isMapNullOrEmpty(map: Map<*, *>?): Boolean = map == null || map.isEmpty()

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = isCollectionNullOrEmpty(collection)

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean = isMapNullOrEmpty(map)

    /**
     * Used for converting a java collection to a new array-backed [Collection], also handles nullable
     * Collection parameter
     *
     * @param collection java collection containing the elements to be added to the new array-backed collection
     * @param <T>        type of objects to store in the collection
     * @return new array-backed collection containing the elements of the java collection and empty when
     * parameter is null
     */
    @JvmStatic
    fun <T> copyToArrayList(collection: Collection<T>?): ArrayList<T?> = if (collection != null) {
            // The result is a new list, so changing it never changes the caller's collection.
            ArrayList(collection)
        } else {
            // A null input gives an empty mutable list instead of null, so callers can always add
            // to it.
            ArrayList()
        }
}
