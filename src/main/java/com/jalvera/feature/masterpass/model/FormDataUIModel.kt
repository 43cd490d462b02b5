/*
 * Flat set of form fields for one purchase, reached through PurchaseDataUIModel.formData.
 */
package com.jalvera.feature.masterpass.model

import com.jalvera.common.feature.mapper.BaseUIModel

/**
 * Every field, amount included, is a nullable String, and no value is parsed here.
 */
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
): BaseUIModel()
