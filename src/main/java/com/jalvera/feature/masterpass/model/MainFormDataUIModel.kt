/*
 * Groups the purchase, check and OTP form data; formData and checkformData share the
 * PurchaseDataUIModel type.
 */
package com.jalvera.feature.masterpass.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class MainFormDataUIModel(
    val formData: PurchaseDataUIModel?,
    val checkformData: PurchaseDataUIModel?,
    val otpFormData: OtpMainFromDataUIModel?
): BaseUIModel()
