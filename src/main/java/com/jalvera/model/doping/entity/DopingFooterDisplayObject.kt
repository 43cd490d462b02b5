/*
 * Wraps one nullable footer string as a Parcelable; the Parcel constructor reads only that string.
 */
package com.jalvera.model.doping.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingFooterDisplayObject(
    var footer: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        footer = parcel.readString()
    }
}
