/*
 * Carries the outcome of a Masterpass payment as a serializable request body. The success flag,
 * the two tokens and the error details share one shape.
 */
package com.jalvera.data.masterpass.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All six fields are nullable, and the class does not tie the error fields to success, so callers
 * set each one on its own.
 */
@Serializable
data class PaymentFinalizeRemoteRequestModel(
    @SerialName(value = "success")
    val success: Boolean?,
    @SerialName(value = "masterpassCommitToken")
    val masterpassCommitToken: String?,
    @SerialName(value = "paymentToken")
    val paymentToken: String?,
    @SerialName(value = "dopingSource")
    val dopingSource: String?,
    @SerialName(value = "errorCode")
    val errorCode: String?,
    @SerialName(value = "errorMessage")
    val errorMessage: String?
) : BaseRemoteDataModel()
