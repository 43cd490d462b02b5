package com.jalvera.classifieddetail.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Whether the classified's seller is a store or an individual. */
@Parcelize
data class StoreType(
    val type: Type,
) : Parcelable {
    enum class Type {
        store,
        individual,
    }
}
