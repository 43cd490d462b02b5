/*
 * Holds a store category's name and count, where id and count default to zero.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreCategory(
    var id: Long = 0,
    var categoryName: String? = null,
    var count: Int = 0
) : Entity(), Parcelable
