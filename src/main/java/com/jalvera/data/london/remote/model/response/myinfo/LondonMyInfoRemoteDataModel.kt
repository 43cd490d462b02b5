/*
 * Models a remote response whose single string list defaults to null when absent.
 */
package com.jalvera.data.london.remote.model.response.myinfo

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class LondonMyInfoRemoteDataModel(
    val showGDPRList: List<String>? = null
) : BaseRemoteDataModel()
