/*
 * Converts the main form data, sending the plain and check forms through PurchaseDataUIMapper and
 * the OTP form through OtpMainFormDataUIMapper.
 */
package com.jalvera.feature.payment.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.MainFormDataDomainModel
import com.jalvera.feature.payment.payment.paris.model.MainFormDataUIModel
import javax.inject.Singleton

@Singleton
object MainFormDataUIMapper : BaseUIMapper<MainFormDataDomainModel, MainFormDataUIModel> {
    fun MainFormDataDomainModel.map(): MainFormDataUIModel {
        // Each nested part is mapped only when present, and a null part stays null, so the three
        // parts are handled independently.
        return MainFormDataUIModel(
            formData?.let { with(PurchaseDataUIMapper) { it.map() } },
            checkformData?.let { with(PurchaseDataUIMapper) { it.map() } },
            otpFormData?.let { with(OtpMainFormDataUIMapper) { it.map() } },
        )
    }
}
