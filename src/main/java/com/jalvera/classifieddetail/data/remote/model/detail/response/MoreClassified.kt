/*
 * Carries a text with a multi-valued query parameter map, and flattens that map into key-value
 * pairs.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MoreClassified(
    var text: String? = null,
    var queryParams: Map<String, List<String>>? = null
) : Parcelable {


    /**
     * Returns null when queryParams is null; otherwise one pair per value, so {a: [1, 2]} gives
     * (a,1),(a,2), and empty value lists add nothing.
     */
    fun toPairList(): ArrayList<Pair<String, String>>? {
        return queryParams?.let { queryMap ->
            ArrayList<Pair<String, String>>().apply {
                queryMap.forEach { (key, values) ->
                    values.forEach { value ->
                        add(Pair(key, value))
                    }
                }
            }
        }
    }
}
