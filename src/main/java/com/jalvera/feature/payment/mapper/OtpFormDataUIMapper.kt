/*
 * Copies the OTP form's SMS language, SMS flag, PIN type and reference number into the UI model
 * unchanged.
 */
package com.jalvera.feature.payment.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.OtpFormDataDomainModel
import com.jalvera.feature.payment.payment.paris.model.OtpFormDataUIModel
import javax.inject.Singleton

@Singleton
object OtpFormDataUIMapper : BaseUIMapper<OtpFormDataDomainModel, OtpFormDataUIModel> {
    fun OtpFormDataDomainModel.map(): OtpFormDataUIModel {
        // Arguments are positional, so keep them in the UI constructor's order.
        return OtpFormDataUIModel(
            sendSmsLanguage,
            sendSms,
            pinType,
            referenceNo,
        )
    }
}
