/*
 * Serializable, parcelable location record whose defaults (id and level 0, name null) fill in any
 * fields missing from decoded data.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Location(
    var id: Int? = 0,
    var name: String? = null,
    var level: Int? = 0
) : Parcelable
