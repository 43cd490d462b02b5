/*
 * Models one question with an optional id, user, create and update times, text and status; every
 * field has a default, so JSON missing any key still decodes.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both Boolean flags default to false, not null, so an absent key reads as false.
 */
@Serializable
@Parcelize
data class Question(
    val id: Long? = null,
    val user: QuestionAnswersUser? = null,
    val createDate: Long? = null,
    val updateDate: Long? = null,
    val text: String? = null,
    val preparedQuestion: Boolean = false,
    val eyeIconText: String? = null,
    val answerThis: Boolean = false,
    val statusInfo: StatusInfo? = null
) : Parcelable
