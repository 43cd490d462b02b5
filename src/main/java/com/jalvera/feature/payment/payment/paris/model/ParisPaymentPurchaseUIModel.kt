/*
 * Carries a purchase result: a status, HTML content in plain and encoded form, a redirect URL, a
 * 3D session id, payment and trade ids, and an error code with its description.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

/**
 * Every field is nullable, so readers must handle any of them being absent.
 */
data class ParisPaymentPurchaseUIModel(
    val status: String?,
    val htmlContent:String?,
    val htmlContentEncoded:String?,
    val redirectUrl:String?,
    val paymentId:Int?,
    val secureTradeId:Int?,
    val threeDSessionId:String?,
    val errorCode:Int?,
    val errorDescription:String?,
    val usedCardBankId:Int?,
    val posterTradeId:Int?,
    val depositId:Int?,
    val authCode:String?,
):BaseUIModel()
