/*
 * Holds a link text with grouped query parameters and flattens them into one key-value pair per
 * value.
 */
package com.jalvera.model.search.classified.detail.entity

import com.jalvera.api.Entity
import com.jalvera.arch.util.model.KeyValuePair
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoreClassified(var text: String? = null,
                          var queryParams: Map<String, List<String>>? = null) : Entity() {

    /**
     * Returns null when queryParams is null; {"a": ["1","2"]} yields pairs (a,1) and (a,2), in map
     * iteration order.
     */
    fun getQueryParamsAsKeyValuePairs(): ArrayList<KeyValuePair>? {
        var params: ArrayList<KeyValuePair>? = null
        queryParams?.let {
            params = ArrayList()
            queryParams!!.forEach { (key, value) ->
                value.forEach { params!!.add(KeyValuePair(key, it)) }
            }
        }
        return params
    }

    fun hasBrand(): Boolean {
        // True only when the key is present, whatever its values; a null map gives false.
        return queryParams?.containsKey("isBrand") ?: false
    }
}
