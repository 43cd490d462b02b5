/*
 * Holds a parcelable key/value pair for display, with an enable flag defaulting to true; the
 * companion invoke returns null for a null value.
 */
package com.jalvera.london.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PairUIModel(
    val key: String?,
    val value: String?,
    val enable: Boolean? = true
) : Parcelable {
    companion object {
        // Builds a pair only when there is a value to show
        operator fun invoke(
            key: String?,
            value: String?,
            enable: Boolean? = true
        ): PairUIModel? {
            return if (value == null) null else PairUIModel(
                key = key,
                value = value,
                enable = enable
            )
        }
    }
}
