/*
 * Lists four mobile operator values, including UNKNOWN, as a Parcelable enum.
 */
package com.jalvera.model.location.address.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OperatorRalEnum : Parcelable {
    UNKNOWN,
    AVEA,
    TURKCELL,
    VODAFONE
}
