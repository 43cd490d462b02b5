/*
 * Gathers fourteen nullable string fields as one immutable value, so amount and the flag-like
 * fields stay text and nothing here parses or checks them.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class FormDataDomainModel(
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
) : BaseDomainModel()
