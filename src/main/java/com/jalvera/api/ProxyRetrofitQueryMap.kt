package com.jalvera.api

import kotlin.collections.AbstractMap

/**
 * Read-only map view that flattens every key's value list into one entry per value.
 */
class ProxyRetrofitQueryMap(@JvmField val original: Map<String, List<String>>) : AbstractMap<String, String>() {

    /**
     * Rebuilt on every access; a key with values ["a","b"] yields two entries, an empty list
     * yields none. Identical key-value pairs collapse into one.
     */
    override val entries: Set<Map.Entry<String, String>>
        get() = original.flatMap { (key, values) ->
            values.map { value -> java.util.AbstractMap.SimpleEntry(key, value) }
        }.toSet()
}
