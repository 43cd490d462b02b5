package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import com.jalvera.core.data.remote.serializer.DateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The seller or user shown on a classified.
 */
@Serializable
@Parcelize
data class UserInformation(
    var id: String? = null,
    var username: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var name: String? = null,
    var email: String? = null,
    var homePhone: String? = null,
    var workPhone: String? = null,
    var mobilePhone: String? = null,
    @Serializable(with = DateSerializer::class)
    var registrationDate: Date? = null,
    var transactionCount: Int? = null,
    var score: Float? = null,
    var validation: List<String>? = null,
    var flags: List<String>? = null,
    var token: String? = null,
    var mobileApprove: Boolean? = null,
    var idEncryptedForGA: String? = null,
    var profileImageUrl: String? = null,
    var idEncryptedForRal: String? = null,
    var prettyUsername: String? = null,
    var userImageUrl: String? = null,
    var profileName: String? = null,
) : Parcelable
