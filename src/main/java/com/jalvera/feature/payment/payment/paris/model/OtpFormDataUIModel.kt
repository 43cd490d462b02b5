/*
 * Carries four nullable OTP form strings, all passed to the constructor with no defaults.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class OtpFormDataUIModel(
    val sendSmsLanguage: String?,
    val sendSms: String?,
    val pinType: String?,
    val referenceNo: String?
): BaseUIModel()
