/*
 * Holds a classified's visibility flag, buyer list and reason, decoded from JSON and parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ClassifiedDetailVisibility(
    val visible: Boolean? = false,
    val buyers: List<String>?,
    val reason: ClassifiedDetailVisibilityReason? = null,
) : Parcelable
