/*
 * Groups the purchase form, check form and OTP form, each possibly null, into one UI model.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class MainFormDataUIModel(
    val formData: PurchaseDataUIModel?,
    val checkFormData:PurchaseDataUIModel?,
    val otpFormData: OtpMainFromDataUIModel?
): BaseUIModel() {

    /**
     * Replaces the generated toString, printing each of the three form parts under its own label.
     */
    override fun toString(): String {
        return "MainFormDataUIModel(formData=$formData, checkformData=$checkFormData, otpFormData=$otpFormData)"
    }

}
