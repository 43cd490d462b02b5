package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Result of the risk check for a category: whether it passed, and the text and link to show when
 * it did not.
 */
@Parcelize
@Serializable
data class CheckRiskWithResult(
    val cookieValidationPeriod: Long = 0L,
    val link: String? = null,
    val result: Boolean? = null,
    val text: String? = null,
) : Parcelable
