/*
 * Carries a user's work, home and mobile phone numbers as serializable, parcelable data.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import com.jalvera.core.data.BaseDataModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each number defaults to null, so input missing a field still decodes.
 */
@Serializable
@Parcelize
data class UserPhone(
    val workPhone: String? = null,
    val homePhone: String? = null,
    val mobilePhone: String? = null,
) : BaseDataModel, Parcelable
