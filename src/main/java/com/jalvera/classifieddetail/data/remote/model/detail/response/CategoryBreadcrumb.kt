package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One level of a classified's category path.
 */
@Serializable
@Parcelize
data class CategoryBreadcrumb(
    var id: Long = 0L,
    var label: String? = null,
) : Parcelable
