package com.jalvera.feature.myclassifieds.utils

import androidx.annotation.StringRes
import com.jalvera.R

/**
 * The sortings of the my-classifieds list: key is the value sent as the request's sorting, label
 * the row shown in the sort sheet.
 */
enum class SortingOption(val key: String, @StringRes val label: Int) {
    UNREAD_NOTIFICATION("unreadNotificationAndDateDesc", R.string.my_classifieds_sort_unread_notification),
    DATE_DESC("dateDescending", R.string.my_classifieds_sort_date_desc),
    DATE_ASC("dateAscending", R.string.my_classifieds_sort_date_asc),
    PRICE_DESC("priceDescending", R.string.my_classifieds_sort_price_desc),
    PRICE_ASC("priceAscending", R.string.my_classifieds_sort_price_asc),
}
