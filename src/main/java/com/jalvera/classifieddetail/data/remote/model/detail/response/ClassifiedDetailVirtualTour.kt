/*
 * Holds a classified's virtual tour address from JSON, parcelable; a missing key leaves it null.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ClassifiedDetailVirtualTour(
    var virtualTourAddress: String? = null,
) : Parcelable
