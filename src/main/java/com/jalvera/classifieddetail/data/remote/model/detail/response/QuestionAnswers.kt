/*
 * Models one classified's question-and-answer entry from the remote detail response, decoded with
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only classifiedId is required; absent JSON keys fall back to null or false defaults, and the
 * JSON key "selectionPrivate" fills isSelectionPrivate.
 */
@Serializable
@Parcelize
data class QuestionAnswers(
    val classifiedId: Long,
    val question: Question? = null,
    val answer: Answer? = null,
    val showUserAction: Boolean? = null,
    val statusInfo: StatusInfo? = null,
    val visibleUserActions: List<ClassifiedQuestionUserAction>? = null,
    val publicPrivateSelectionText: String? = null,
    val publicPrivateSelectionInfoText: String? = null,
    val loadAllAnswers: Boolean = false,
    val answers: List<Answer>? = null,
    @SerialName("selectionPrivate")
    val isSelectionPrivate: Boolean? = null
) : Parcelable
