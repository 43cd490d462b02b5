/*
 * Unwraps the OTP section's container, converting its optional form data through
 * OtpFormDataUIMapper and leaving a null form null.
 */
package com.jalvera.feature.masterpass.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.OtpMainFromDataDomainModel
import com.jalvera.feature.masterpass.model.OtpMainFromDataUIModel
import javax.inject.Singleton

@Singleton
object OtpMainFormDataUIMapper :
    BaseUIMapper<OtpMainFromDataDomainModel, OtpMainFromDataUIModel> {
    /**
     * Called from MainFormDataUIMapper for the otpFormData section.
     */
    fun OtpMainFromDataDomainModel.toUiModel() = OtpMainFromDataUIModel(
        formData = formData?.let {
            with(OtpFormDataUIMapper) { it.toUiModel() }
        }
    )
}
