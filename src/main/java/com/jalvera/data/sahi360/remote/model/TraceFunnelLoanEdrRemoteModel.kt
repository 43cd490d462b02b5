/*
 * Serializable remote model that pairs a nested funnel form with a loan type string; both values
 * may be null.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TraceFunnelLoanEdrRemoteModel(
    @SerialName("funnelForm")
    val funnelForm: TraceFunnelEdrRemoteModel?,
    @SerialName("loanType")
    val loanType: String?
) : BaseRemoteDataModel()
