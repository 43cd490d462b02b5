/*
 * Converts a Masterpass check result from its domain model into the UI model, copying each scalar
 * field by name and handing the nested purchase form data to MainFormDataUIMapper.
 */
package com.jalvera.feature.masterpass.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.CheckMasterpassDomainModel
import com.jalvera.feature.masterpass.model.CheckMasterpassUIModel
import javax.inject.Singleton

@Singleton
object CheckMasterpassUIMapper : BaseUIMapper<CheckMasterpassDomainModel, CheckMasterpassUIModel> {
    fun CheckMasterpassDomainModel.toUiModel() = CheckMasterpassUIModel(
        userId = userId,
        msisdn = msisdn,
        masterpassToken = masterpassToken,
        paymentToken = paymentToken,
        tokenId = tokenId,
        tokenCreateDate = tokenCreateDate,
        tokenExpiredDate = tokenExpiredDate,
        referenceNo = referenceNo,
        returnUrl = returnUrl,
        purchaseFormData = purchaseFormData?.let {
            // A null purchaseFormData stays null; otherwise `with` brings that mapper's extension
            // into scope so `it` can be converted.
            with(MainFormDataUIMapper) { it.toUiModel() }
        }
    )
}
