package com.jalvera.arch.util.jalvera.browsingad

import com.jalvera.arch.util.model.KeyValuePair

/**
 * Sends the searched price range as one targeting value, "cr_price_range" = "<min>-<max>" (an open
 * side stays empty); a search without a price removes it.
 */
class BrowsingPriceRangeAdNetwork(private val listener: BrowsingAdNetwork.BrowsingAdNetworkCallBack) {

    fun sendPriceRange(params: List<KeyValuePair>?) {
        val range = buildRangeParams(params)["cr_price_range"]
        if (range == null) {
            listener.remove("cr_price_range")
        } else {
            listener.addParam("cr_price_range", range)
        }
    }
}

/**
 * Pairs the "<name>_min" and "<name>_max" search params into "cr_<name>_range" = "<min>-<max>".
 */
internal fun buildRangeParams(params: List<KeyValuePair>?): Map<String, String> {
    val bounds = linkedMapOf<String, Array<String>>()
    params.orEmpty().forEach { param ->
        val key = param.key ?: return@forEach
        val side = when {
            key.endsWith("_min") -> 0
            key.endsWith("_max") -> 1
            else -> return@forEach
        }
        bounds.getOrPut(key.dropLast(4)) { arrayOf("", "") }[side] = param.value
    }
    return bounds.entries.associate { (name, range) -> "cr_${name}_range" to "${range[0]}-${range[1]}" }
}
