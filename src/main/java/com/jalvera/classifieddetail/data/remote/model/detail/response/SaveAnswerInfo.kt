/*
 * Serializable group of three optional strings, nested in SaveAnswerResponse as its info.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import kotlinx.serialization.Serializable

@Serializable
data class SaveAnswerInfo(
    val text: String?,
    val title: String?,
    val dateText: String?,
)
