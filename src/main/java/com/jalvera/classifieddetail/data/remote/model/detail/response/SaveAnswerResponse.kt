/*
 * Response model with all-nullable fields, where the sharing field is read from and written to the
 * sharingPersonalInformationDTO key.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings only status may be left out of the input, since it alone defaults to
 * null.
 */
@Serializable
data class SaveAnswerResponse(
    val isSuccess: Boolean?,

    val info: SaveAnswerInfo?,

    val questionAnswer: QuestionAnswers?,

    @SerialName("sharingPersonalInformationDTO")
    val sharingPersonalInformation: SharingPersonalInformation?,

    val status: QuestionAnswerStatus? = null,
)
