/*
 * Parcelable, serializable result of a delete action; success, message and the QuestionAnswers
 * payload are all nullable, so callers must check each one for null.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DeleteQuestionAnswerUserActionResponse(
    val success: Boolean?,
    val message: String?,
    val questionAnswer: QuestionAnswers?
) : Parcelable
