package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Why a classified detail is visible to the viewer; the API sends the constant's name.
 */
@Serializable
@Parcelize
enum class ClassifiedDetailVisibilityReason : Parcelable {
    LIVE,
    OWNER,
    PARIS_PURCHASE,
}
