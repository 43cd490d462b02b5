package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Form data fields of a masterpass response.
 */
@Serializable
data class FormDataRemoteDataModel(
        val macroMerchantId: String?,
        val amount: String?,
        val orderNo: String?,
        val referenceNo: String?,
        val token: String?,
        val sendSmsLanguage: String?,
        val encCPin: String?,
        val encPassword: String?,
        val password: String?,
        val sendSms: String?,
        val clientIp: String?,
        val aav: String?,
        val msisdn: String?,
        val sendSmsMerchant: String?
): BaseRemoteDataModel()
