package com.jalvera.classifieddetail.data.remote.request.replyanswer

import kotlinx.serialization.Serializable

/**
 * Body of an answer to a classified question; visibility holds a VisibilityStatus constant name.
 */
@Serializable
data class ReplyAnswerRequest(
    val answerText: String? = null,
    val visibility: String? = null,
    val classifiedQuestionId: Long? = null,
    val preparedAnswerType: String? = null,
    val checkSharingPersonalInformation: Boolean,
)
