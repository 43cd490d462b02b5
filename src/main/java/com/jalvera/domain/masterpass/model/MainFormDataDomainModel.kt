/*
 * Bundles two purchase-form payloads of one type with an OTP form payload, each of them nullable.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MainFormDataDomainModel(
    val formData: PurchaseDataDomainModel?,
    val checkformData: PurchaseDataDomainModel?,
    val otpFormData: OtpMainFromDataDomainModel?
) : BaseDomainModel()
