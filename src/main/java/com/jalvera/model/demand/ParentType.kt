/*
 * Kinds of filter group a FilterItem can belong to, parcelable.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ParentType : Parcelable {
    FAST_FILTER,
    NORMAL_FILTER,
    TABLE_ORDER_FILTER
}
