package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

// Masterpass Resend OTP
@Serializable
data class ResendOTPResultRemoteDataModel(
    val refNo: String?,
    val cardIssuerName: String?,
    val maskedPan: String?
) : BaseRemoteDataModel()
