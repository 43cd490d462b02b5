/*
 * Carries a user's tokens, their dates, a reference number, a return URL and nested purchase form
 * data.
 */
package com.jalvera.feature.masterpass.model

import com.jalvera.common.feature.mapper.BaseUIModel

/**
 * No parameter has a default, so callers must pass all ten values, even when they are null.
 */
data class CheckMasterpassUIModel(
    val userId: Long?,
    val msisdn: String?,
    val masterpassToken: String?,
    val paymentToken: String?,
    val tokenId: Int?,
    val tokenCreateDate: Long?,
    val tokenExpiredDate: Long?,
    val referenceNo: Long?,
    val returnUrl: String?,
    val purchaseFormData: MainFormDataUIModel?
): BaseUIModel()
