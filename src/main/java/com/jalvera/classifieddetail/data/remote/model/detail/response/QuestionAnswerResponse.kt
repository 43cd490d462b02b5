/*
 * Holds a decoded question-answer reply: a success flag that must always be present, plus four
 * nested parts that may each be null.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sharing-information part is read from the sharingPersonalInformationDTO key.
 */
@Serializable
data class QuestionAnswerResponse(
    @SerialName("isSuccess")
    val isSuccess: Boolean,
    val info: QuestionAnswerInfo?,
    val status: QuestionAnswerStatus?,
    val questionAnswer: QuestionAnswers?,
    @SerialName("sharingPersonalInformationDTO")
    val sharingPersonalInformation: SharingPersonalInformation?,
)
