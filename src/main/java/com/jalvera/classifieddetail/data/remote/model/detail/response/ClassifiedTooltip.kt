package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Tooltip text shown on the classified detail screen.
 */
@Serializable
@Parcelize
data class ClassifiedTooltip(
    var title: String? = null,
    var text: String? = null,
    var info: String? = null,
) : Parcelable
