/*
 * Models an answer record that kotlinx.serialization can decode and that Parcelize turns into a
 * Parcelable for passing between Android components.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode to null or false; the nested types must
 * also be serializable and parcelable.
 */
@Serializable
@Parcelize
data class Answer(
    val id: Long? = null,
    val user: QuestionAnswersUser? = null,
    val createDate: Long? = null,
    val updateDate: Long? = null,
    val text: String? = null,
    val visibility: VisibilityStatus? = null,
    val preparedQuestion: Boolean = false,
    val answerThis: Boolean = false,
    val eyeIconText: String? = null,
    val statusInfo: StatusInfo? = null
) : Parcelable
