/*
 * Translates the remote Masterpass result of the check call into its domain counterpart and keeps
 * which of the four outcomes was returned. Each remote case becomes the domain case of the same
 * meaning: internal errors, service errors and user-verification results carry their fields across
 * unchanged, and only a Success has its payload rebuilt as a CheckMasterpassResultDomainModel.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.CheckMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.domain.masterpass.model.CheckMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel

import javax.inject.Singleton

@Singleton
object CheckMasterpassResultDomainMapper :
    BaseDomainMapper<GenericMasterpassResultRemoteDataModel<CheckMasterpassResultRemoteDataModel>, GenericMasterpassResultDomainModel<CheckMasterpassResultDomainModel>> {
    /**
     * From a success payload only refNo and accountStatus are kept. The same type argument ties
     * the input payload to the output payload, so this mapper serves only results of the check
     * call.
     */
    fun map(model: GenericMasterpassResultRemoteDataModel<CheckMasterpassResultRemoteDataModel>): GenericMasterpassResultDomainModel<CheckMasterpassResultDomainModel> {
        // This when is returned as a value without an else branch, so it must cover every subtype
        // of the remote result, and a new subtype needs its own branch here. A service error keeps
        // its internal response code and mdStatus fields, while a verification result has only the
        // reference, response and card fields.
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
                data = CheckMasterpassResultDomainModel(
                    refNo = model.data.refNo,
                    accountStatus = model.data.accountStatus
                )
            )
        }
    }
}
