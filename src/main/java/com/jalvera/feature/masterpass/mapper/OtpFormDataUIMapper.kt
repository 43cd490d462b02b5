/*
 * Copies the OTP form's SMS language, SMS flag, pin type and reference number into
 * OtpFormDataUIModel; it is the last step of the OTP branch.
 */
package com.jalvera.feature.masterpass.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.OtpFormDataDomainModel
import com.jalvera.feature.masterpass.model.OtpFormDataUIModel
import javax.inject.Singleton

@Singleton
object OtpFormDataUIMapper : BaseUIMapper<OtpFormDataDomainModel, OtpFormDataUIModel> {
    fun OtpFormDataDomainModel.toUiModel() = OtpFormDataUIModel(
        sendSmsLanguage = sendSmsLanguage,
        sendSms = sendSms,
        pinType = pinType,
        referenceNo = referenceNo
    )
}
