/*
 * Carries a question about a classified: its text, whether it is a prepared question and of which
 * type, and whether to check for shared personal information.
 */
package com.jalvera.classifieddetail.data.remote.request.question

import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * preparedQuestionType is a non-null String even when preparedQuestion is false, so every caller
 * must supply some value.
 */
@Serializable
data class SaveQuestionRequest(
    @SerialName("classifiedId") val classifiedId: String,
    @SerialName("text") val text: String,
    @SerialName("preparedQuestion") val preparedQuestion: Boolean,
    @SerialName("preparedQuestionType") val preparedQuestionType: String,
    @SerialName("checkSharingPersonalInformation") val checkSharingPersonalInformation: Boolean,
) : BaseRequest()
