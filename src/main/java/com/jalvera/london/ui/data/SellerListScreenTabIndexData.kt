/*
 * Holds one tab index, which can be passed through a Parcel or through kotlinx serialization.
 */
package com.jalvera.london.ui.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Keep
@Serializable
data class SellerListScreenTabIndexData(
    val tabIndex: Int
) : Parcelable
