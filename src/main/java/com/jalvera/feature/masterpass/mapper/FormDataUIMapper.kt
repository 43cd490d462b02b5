/*
 * Copies a payment form's domain fields one-for-one into FormDataUIModel, the innermost step of
 * the form-data chain reached through PurchaseDataUIMapper.
 */
package com.jalvera.feature.masterpass.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.FormDataDomainModel
import com.jalvera.feature.masterpass.model.FormDataUIModel
import javax.inject.Singleton

@Singleton
object FormDataUIMapper : BaseUIMapper<FormDataDomainModel, FormDataUIModel> {
    /**
     * Each value passes through unchanged by name, so a field added to either model must also be
     * added here.
     */
    fun FormDataDomainModel.toUiModel() = FormDataUIModel(
        macroMerchantId = macroMerchantId,
        amount = amount,
        orderNo = orderNo,
        referenceNo = referenceNo,
        token = token,
        sendSmsLanguage = sendSmsLanguage,
        encCPin = encCPin,
        encPassword = encPassword,
        password = password,
        sendSms = sendSms,
        clientIp = clientIp,
        aav = aav,
        msisdn = msisdn,
        sendSmsMerchant = sendSmsMerchant,
    )
}
