/*
 * Copies the remote OTP form fields (the SMS flag, the SMS language, the PIN type and the
 * reference number) into the domain OTP form. OtpMainFromDataDomainMapper uses it for its nested
 * form.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.OtpFormDataRemoteDataModel
import com.jalvera.domain.masterpass.model.OtpFormDataDomainModel

import javax.inject.Singleton

@Singleton
object OtpFormDataDomainMapper :
    BaseDomainMapper<OtpFormDataRemoteDataModel, OtpFormDataDomainModel> {
    fun map(model: OtpFormDataRemoteDataModel): OtpFormDataDomainModel {
        return OtpFormDataDomainModel(
            sendSmsLanguage = model.sendSmsLanguage,
            sendSms = model.sendSms,
            pinType = model.pinType,
            referenceNo = model.referenceNo
        )
    }

}
