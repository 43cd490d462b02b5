/*
 * Holds the decoded status of a question-answer reply; isCONeeded becomes false when its key is
 * missing.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionAnswerStatus(
    @SerialName("isCONeeded")
    val isCONeeded: Boolean = false
)
