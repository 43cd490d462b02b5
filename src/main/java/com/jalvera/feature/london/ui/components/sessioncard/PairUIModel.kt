/*
 * Parcelable key-value pair with an enable flag that defaults to true.
 */
package com.jalvera.feature.london.ui.components.sessioncard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PairUIModel(
    val key: String?,
    val value: String?,
    val enable: Boolean? = true
) : Parcelable {
    companion object {
        /**
         * Returns null instead of a pair when value is null, while a null key is still accepted.
         */
        operator fun invoke(key: String?, value: String?, enable: Boolean? = true): PairUIModel? {
            return value?.let { PairUIModel(key, it, enable) }
        }
    }

}
