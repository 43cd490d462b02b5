/*
 * Serializable paging request for a classified's questions, paging from a previous question ID in
 * the given Direction.
 */
package com.jalvera.classifieddetail.data.remote.request.questionanswer

import kotlinx.serialization.Serializable

@Serializable
data class QuestionAnswerRequest(
    val prevQuestionId: Int,
    val direction: Direction,
    val classifiedId: Int,
    val pagingSize: Int,
)
