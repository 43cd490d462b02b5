/*
 * Serializable paging request whose question and answer IDs may be null, while the page size is
 * always required.
 */
package com.jalvera.classifieddetail.data.remote.request.questionanswer

import kotlinx.serialization.Serializable

@Serializable
data class QuestionAnswerForNotificationRequest(
    val questionId: Int?,
    val pagingSize: Int,
    val answerId: Int?
)
