/*
 * Converts the Masterpass check result to its UI model, copying the token and user fields and
 * converting the nested purchase form data.
 */
package com.jalvera.feature.payment.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.CheckMasterpassDomainModel
import com.jalvera.feature.payment.payment.paris.model.CheckMasterpassUIModel
import javax.inject.Singleton

@Singleton
object CheckMasterpassUIMapper : BaseUIMapper<CheckMasterpassDomainModel, CheckMasterpassUIModel> {
    fun CheckMasterpassDomainModel.map(): CheckMasterpassUIModel {
        // Arguments are positional, so their order must match the UI model constructor. A null
        // purchaseFormData stays null instead of being mapped.
        return CheckMasterpassUIModel(
            userId,
            msisdn,
            masterpassToken,
            paymentToken,
            tokenId,
            tokenCreateDate,
            tokenExpiredDate,
            referenceNo,
            returnUrl,
            purchaseFormData?.let { with(MainFormDataUIMapper) { it.map() } },
        )
    }
}
