/*
 * Carries four nullable OTP form strings, fixed at construction, with no default values.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtpFormDataDomainModel(
    val sendSmsLanguage: String?,
    val sendSms: String?,
    val pinType: String?,
    val referenceNo: String?
) : BaseDomainModel()
