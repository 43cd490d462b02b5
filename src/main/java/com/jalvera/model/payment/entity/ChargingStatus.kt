/*
 * Charge outcome values, parcelable; the last constant carries the enum's own name.
 */
package com.jalvera.model.payment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChargingStatus : Parcelable {
    SUCCESS,
    FAIL,
    ROLLBACK,
    OUTPUT_HTML,
    REDIRECT,
    NEEDS_ADMIN_CHECK,
    ChargingStatus
}
