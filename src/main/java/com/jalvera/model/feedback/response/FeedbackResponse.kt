/*
 * Carries the outcome of a feedback call: a message, a content string and a result flag read from
 * JSON.
 */
package com.jalvera.model.feedback.response

import com.google.gson.annotations.SerializedName

/**
 * Content is private, so outside code cannot read it.
 */
data class FeedbackResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("content")
    private val content: String? = null,
    @SerializedName("result")
    var isResult: Boolean = false,
)
