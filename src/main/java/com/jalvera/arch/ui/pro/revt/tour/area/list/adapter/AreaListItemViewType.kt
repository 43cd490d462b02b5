package com.jalvera.arch.ui.pro.revt.tour.area.list.adapter

/**
 * The view types of the area list; value is the RecyclerView view type.
 */
enum class AreaListItemViewType(val value: Int) {
    ITEM(0)
}
