/*
 * Lists the places a classified can come from, as a Parcelable enum.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Source : Parcelable {
    JALVERA_WEB,
    EPYS,
    SHIZMETLER,
    MOBILE,
    THIRD_PARTY
}
