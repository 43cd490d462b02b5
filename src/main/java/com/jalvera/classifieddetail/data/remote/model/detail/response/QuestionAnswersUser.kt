/*
 * Models a question-and-answer user, decodable by kotlinx.serialization and Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so missing keys decode; corporateUser defaults to false, not null.
 */
@Serializable
@Parcelize
data class QuestionAnswersUser(
    val id: Long? = null,
    val userId: Long? = null,
    val userName: String? = null,
    val profileUrl: String? = null,
    val prettyName: String? = null,
    val profilePhoto: String? = null,
    val corporateUser: Boolean? = false,
    val status: UserStatus? = null
) : Parcelable
