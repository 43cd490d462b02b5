/*
 * Converts the remote check-account response into the domain model by copying the user, phone
 * number, token, date, reference and return URL fields one to one and delegating the nested form
 * data to MainFormDataDomainMapper.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.CheckMasterpassRemoteDataModel
import com.jalvera.domain.masterpass.model.CheckMasterpassDomainModel

import javax.inject.Singleton

@Singleton
object CheckMasterpassDomainMapper :
    BaseDomainMapper<CheckMasterpassRemoteDataModel, CheckMasterpassDomainModel> {

    /**
     * The nested field changes name on the way, so the remote mainFormData ends up in the domain
     * purchaseFormData, and the remaining fields keep their names.
     */
    fun map(model: CheckMasterpassRemoteDataModel): CheckMasterpassDomainModel {
        // mainFormData is mapped only when present, so a null stays null. additionalParams is
        // always null in this result.
        return CheckMasterpassDomainModel(
            userId = model.userId,
            msisdn = model.msisdn,
            masterpassToken = model.masterpassToken,
            paymentToken = model.paymentToken,
            tokenId = model.tokenId,
            tokenCreateDate = model.tokenCreateDate,
            tokenExpiredDate = model.tokenExpiredDate,
            referenceNo = model.referenceNo,
            returnUrl = model.returnUrl,
            purchaseFormData = model.mainFormData?.let { MainFormDataDomainMapper.map(it)},
            additionalParams = null
        )
    }
}
