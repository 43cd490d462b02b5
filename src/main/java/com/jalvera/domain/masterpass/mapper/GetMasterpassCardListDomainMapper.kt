/*
 * Converts the remote result of a saved-card listing into the domain result and keeps which
 * outcome occurred. Error and verification outcomes are copied field by field. A Success keeps its
 * reference number, and its card list is converted item by item through
 * MasterpassCardsDomainMapper.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.GetCardsResultRemoteDataModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GetMasterpassCardResultDomainModel

import javax.inject.Singleton

@Singleton
object GetMasterpassCardListDomainMapper :
    BaseDomainMapper<GenericMasterpassResultRemoteDataModel<GetCardsResultRemoteDataModel>, GenericMasterpassResultDomainModel<GetMasterpassCardResultDomainModel>> {

    fun map(model: GenericMasterpassResultRemoteDataModel<GetCardsResultRemoteDataModel>): GenericMasterpassResultDomainModel<GetMasterpassCardResultDomainModel> {
        // This when is returned without an else branch, so it has to name every subtype of the
        // remote result.
        return when (model) {
            is GenericMasterpassResultRemoteDataModel.MPInternalError -> GenericMasterpassResultDomainModel.MPInternalErrorDomainModel(
                errorCode = model.errorCode,
                errorDesc = model.errorDesc
            )
            is GenericMasterpassResultRemoteDataModel.MPServiceError -> GenericMasterpassResultDomainModel.MPServiceErrorDomainModel(
                refNo = model.refNo,
                responseCode = model.responseCode,
                responseDesc = model.responseDesc,
                internalRespCode = model.internalRespCode,
                internalRespDesc = model.internalRespDesc,
                mdStatus = model.mdStatus,
                mdErrorMsg = model.mdErrorMsg,
                cardUniqueId = model.cardUniqueId,
                cardIssuerName = model.cardIssuerName,
                maskedPan = model.maskedPan
            )
            is GenericMasterpassResultRemoteDataModel.MPVerifyUser -> GenericMasterpassResultDomainModel.MPVerifyUserDomainModel(
                refNo = model.refNo,
                responseCode = model.responseCode,
                responseDesc = model.responseDesc,
                cardUniqueId = model.cardUniqueId,
                cardIssuerName = model.cardIssuerName,
                maskedPan = model.maskedPan
            )
            is GenericMasterpassResultRemoteDataModel.Success -> {
                // A null cardList stays null rather than becoming an empty list, so callers see
                // "no list" and "empty list" as different results.
                val result = GetMasterpassCardResultDomainModel(
                    refNo = model.data.refNo,
                    cardList = model.data.cardList?.map {
                        // Items are mapped in order, one domain item for each remote item, so the
                        // count and the positions match the response: three remote cards give
                        // three domain cards in the same order.
                        MasterpassCardsDomainMapper.map(it)
                    })
                // The payload is built first and then wrapped, so the Success type argument is
                // inferred as GetMasterpassCardResultDomainModel.
                GenericMasterpassResultDomainModel.Success(result)
            }
        }
    }
}
