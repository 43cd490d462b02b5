/*
 * Serializable holder for optional period and vehicle-category filters, able to flatten the
 * categories one level into a single list.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class FilterComparison(
    val period: List<FilterItem<String>>? = null,
    val vehicleCategories: List<FilterItem<String>>? = null
) {
    fun flattenSubCategories(): List<FilterItem<String>>? {
        // Null categories give null rather than an empty list.
        vehicleCategories ?: return null
        val flattenList = mutableListOf<FilterItem<String>>()
        vehicleCategories.forEach {
            // A parent with subcategories is replaced by them, and an empty subCategory list drops
            // the parent with nothing added.
            if (it.subCategory != null) {
                // Copies keep only text, key and value, so selected resets to false and any deeper
                // levels are lost.
                val sub = it.subCategory.map { item ->
                    FilterItem(
                        text = item.text,
                        key = item.key,
                        value = item.value
                    )
                }
                flattenList.addAll(sub)
            } else {
                flattenList.add(it)
            }
        }
        return flattenList
    }
}
