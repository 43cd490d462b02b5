/*
 * Holds a store's badge record with mutable nullable fields, also usable as an Entity and
 * Parcelable.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreBadge(
    var id: Long? = null,
    var storeId: Long? = null,
    var preference: String? = null,
    var status: String? = null,
    var tenure: Int? = null
) : Entity(), Parcelable
