/*
 * Three currency codes for a virtual POS, made parcelable by Parcelize.
 */
package com.jalvera.model.payment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class VirtualPosCurrency : Parcelable {
    TRY,
    USD,
    EUR
}
