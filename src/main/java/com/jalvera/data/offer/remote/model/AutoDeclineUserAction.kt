/*
 * Models one user action of an auto-decline response.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep

import com.jalvera.core.data.BaseDataModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AutoDeclineUserAction(
    val key: String?,
    @SerialName("text")
    val content: String?
) : BaseDataModel
