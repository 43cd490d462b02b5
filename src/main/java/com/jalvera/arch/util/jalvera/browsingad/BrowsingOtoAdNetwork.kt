package com.jalvera.arch.util.jalvera.browsingad

import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.model.base.entity.CategoryObject

/**
 * Vehicle searches: the category path below the root goes out as "cr_subcategory" and each range
 * filter as a "cr_<name>_range" value.
 */
class BrowsingOtoAdNetwork(private val listener: BrowsingAdNetwork.BrowsingAdNetworkCallBack) {

    private var rangeKeys: List<String> = emptyList()

    fun applySubcategoryFilters(params: List<KeyValuePair>?, categoryList: List<CategoryObject>?) {
        val subcategoryIds = categoryList.orEmpty().drop(1).mapNotNull { it.categoryId }
        listener.setParamValues("cr_subcategory", subcategoryIds.toTypedArray())
        val ranges = buildRangeParams(params)
        for ((key, value) in ranges) {
            listener.addParam(key, value)
        }
        rangeKeys = ranges.keys.toList() + "cr_subcategory"
    }

    /** The keys sent last, so a new search can remove them. */
    fun getRangeKeys(): List<String> = rangeKeys
}
