/*
 * Holds a Masterpass check result: user id and msisdn, Masterpass and payment tokens with token
 * id, create and expiry dates as Long, a reference number, return URL and nested purchase form
 * data.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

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
) : BaseUIModel()
