/*
 * Wraps one filter entry; itemType has no default and may be null.
 */
package com.jalvera.feature.mostfavorite.model.filter

data class FilterSubItemModel(
    var itemType: ItemType<*>?,
)
