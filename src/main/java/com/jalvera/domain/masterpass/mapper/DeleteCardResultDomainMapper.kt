/*
 * Maps the remote outcome of a card deletion to the domain outcome and keeps the same case:
 * internal error, service error, user verification or success. The error and verification cases
 * are copied field for field, and a Success keeps only the reference number, wrapped in a
 * DeleteCardResultDomainModel.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.DeleteCardResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.domain.masterpass.model.DeleteCardResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel

import javax.inject.Singleton

@Singleton
object DeleteCardResultDomainMapper :
    BaseDomainMapper<GenericMasterpassResultRemoteDataModel<DeleteCardResultRemoteDataModel>, GenericMasterpassResultDomainModel<DeleteCardResultDomainModel>> {

    /**
     * A service error carries ten fields, including the internal response code and the mdStatus
     * pair. A verification result carries only the six fields that identify the reference, the
     * response and the card, so those extra fields do not exist for that case.
     */
    fun map(model: GenericMasterpassResultRemoteDataModel<DeleteCardResultRemoteDataModel>): GenericMasterpassResultDomainModel<DeleteCardResultDomainModel> {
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
            is GenericMasterpassResultRemoteDataModel.Success -> GenericMasterpassResultDomainModel.Success(
                data = DeleteCardResultDomainModel(
                    refNo = model.data.refNo
                )
            )
        }
    }
}
