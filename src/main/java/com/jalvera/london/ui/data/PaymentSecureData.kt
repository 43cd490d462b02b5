/*
 * Holds HTML content in a Parcelable, kotlinx-serializable data class.
 */
package com.jalvera.london.ui.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Keep
@Serializable
data class PaymentSecureData(val htmlContent: String): Parcelable
