/*
 * Optional visibility flag, title and content that are both serializable and parcelable, so the
 * same object can go in a Bundle.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SharingPersonalInformation(
    val visible: Boolean?,

    val title: String?,

    val content: String?,
) : Parcelable
