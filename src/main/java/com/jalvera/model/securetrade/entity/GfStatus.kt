/*
 * Enumerates six GfStatus states, which can be passed as Parcelable values.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class GfStatus: Parcelable
{
    CANCELLED,
    CONFIRMED,
    DEFINED,
    REJECTED,
    APPLIED,
    NEEDS_RATE_APPROVAL;

    override fun describeContents(): Int = 0
}
