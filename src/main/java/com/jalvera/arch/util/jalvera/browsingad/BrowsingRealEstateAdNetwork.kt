package com.jalvera.arch.util.jalvera.browsingad

import com.jalvera.arch.util.model.KeyValuePair

/**
 * Real-estate searches: each range filter of the search goes out as a "cr_<name>_range" value.
 */
class BrowsingRealEstateAdNetwork(private val listener: BrowsingAdNetwork.BrowsingAdNetworkCallBack) {

    private var rangeKeys: List<String> = emptyList()

    fun applyFilters(params: List<KeyValuePair>?) {
        val ranges = buildRangeParams(params)
        for ((key, value) in ranges) {
            listener.addParam(key, value)
        }
        rangeKeys = ranges.keys.toList()
    }

    /** The range keys sent last, so a new search can remove them. */
    fun getRangeKeys(): List<String> = rangeKeys
}
