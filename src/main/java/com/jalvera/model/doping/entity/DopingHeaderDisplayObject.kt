/*
 * Wraps one nullable header string as a Parcelable; the Parcel constructor reads only that string.
 */
package com.jalvera.model.doping.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingHeaderDisplayObject(
    var header: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        header = parcel.readString()
    }
}
