/*
 * Copies the payment form domain fields, including the SMS, PIN and password values, into the
 * matching UI model unchanged.
 */
package com.jalvera.feature.payment.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.FormDataDomainModel
import com.jalvera.feature.payment.payment.paris.model.FormDataUIModel
import javax.inject.Singleton

@Singleton
object FormDataUIMapper : BaseUIMapper<FormDataDomainModel, FormDataUIModel> {
    fun FormDataDomainModel.map(): FormDataUIModel {
        // Arguments are positional, so reordering same-typed values here would still compile but
        // put them in the wrong UI fields.
        return FormDataUIModel(
            macroMerchantId,
            amount,
            orderNo,
            referenceNo,
            token,
            sendSmsLanguage,
            encCPin,
            encPassword,
            password,
            sendSms,
            clientIp,
            aav,
            msisdn,
            sendSmsMerchant,

        )
    }
}
