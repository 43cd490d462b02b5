/*
 * Copies the remote form data for a Masterpass request into the domain form data, one field for
 * each field.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.FormDataRemoteDataModel
import com.jalvera.domain.masterpass.model.FormDataDomainModel

import javax.inject.Singleton

@Singleton
object FormDataDomainMapper : BaseDomainMapper<FormDataRemoteDataModel, FormDataDomainModel> {
    fun map(model: FormDataRemoteDataModel): FormDataDomainModel {
        // orderNo is the only field that gets a default: a null order number becomes an empty
        // string. Every other field, including the encrypted PIN and the password values, is
        // passed through exactly as received.
        return FormDataDomainModel(
            macroMerchantId = model.macroMerchantId,
            amount = model.amount,
            orderNo = model.orderNo.orEmpty(),
            referenceNo = model.referenceNo,
            token = model.token,
            sendSmsLanguage = model.sendSmsLanguage,
            encCPin = model.encCPin,
            encPassword = model.encPassword,
            password = model.password,
            sendSms = model.sendSms,
            clientIp = model.clientIp,
            aav = model.aav,
            msisdn = model.msisdn,
            sendSmsMerchant = model.sendSmsMerchant
        )
    }
}
