/*
 * Carries purchase form values, each a nullable String: merchant, amount, order and reference
 * identifiers, a token, PIN and password fields, SMS options and language, client IP, aav and
 * msisdn.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class FormDataUIModel(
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
) : BaseUIModel()
