/*
 * Holds three nullable text fields as a serializable value, and any of them may be null.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import kotlinx.serialization.Serializable

@Serializable
data class QuestionAnswerInfo(
    val text: String?,
    val title: String?,
    val infoType: String?
)
