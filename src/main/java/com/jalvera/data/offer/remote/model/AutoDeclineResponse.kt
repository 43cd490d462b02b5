/*
 * Holds an auto-decline response's title, content and user actions; every field is nullable.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep

import com.jalvera.core.data.BaseDataModel

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AutoDeclineResponse(
    val title: String?,
    val content: String?,
    val userActions: List<AutoDeclineUserAction>?,
) : BaseDataModel
