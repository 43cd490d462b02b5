/*
 * Lists the seven states a classified can be in, parcelable so they can travel in bundles.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class GfClassifiedStatus : Parcelable {
    ACTIVE,
    PASSIVE,
    CANCELLED,
    REJECTED,
    EXPIRED,
    CONFIRMED,
    WAITING_FOR_CONFIRMATION
}
