/*
 * Models messaging user details, serializable and Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Missing id and isPhoneAvailable decode as 0 and false; other missing fields become null.
 */
@Serializable
@Parcelize
data class MessageUserInfo(
    var id: Long? = 0L,
    var name: String? = null,
    var isPhoneAvailable: Boolean? = false,
    var phone: String? = null,
    var idEncryptedForRal: String? = null
) : Parcelable
