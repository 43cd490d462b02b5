/*
 * Holds an appointment location's address, header and URL, and all three may be null.
 */
package com.jalvera.arch.ui.london.data.buyer.select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerAppointmentPlace(
    val fullAddress: String?,
    val header: String?,
    val url: String?
):Parcelable
