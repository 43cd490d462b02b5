/*
 * Translates the remote Masterpass result of card registration, typed with the
 * register-and-purchase payload, into the domain result. The three error outcomes become the
 * shared domain variants with their fields copied unchanged. A success builds a
 * RegisterCardResultDomainModel from the payload's refNo, token and result, and converts an
 * attached card through MasterpassCardDomainMapper. The output mirrors the input one to one, with
 * no validation.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.RegisterAndPurchaseCardResultRemoteDataModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPInternalErrorDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPServiceErrorDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPVerifyUserDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.Success
import com.jalvera.domain.masterpass.model.RegisterCardResultDomainModel

import javax.inject.Singleton

@Singleton
object RegisterCardResultDomainMapper :
    BaseDomainMapper<GenericMasterpassResultRemoteDataModel<RegisterAndPurchaseCardResultRemoteDataModel>, GenericMasterpassResultDomainModel<RegisterCardResultDomainModel>> {

    /**
     * Being a member extension, it needs the mapper as receiver, e.g.
     * with(RegisterCardResultDomainMapper) { result.map() }.
     */
    fun GenericMasterpassResultRemoteDataModel<RegisterAndPurchaseCardResultRemoteDataModel>.map(): GenericMasterpassResultDomainModel<RegisterCardResultDomainModel> {
        // The when has no else, so it must cover every remote subtype. On success a null card
        // stays null and is not passed to MasterpassCardDomainMapper. Internal errors give
        // errorCode and errorDesc by position, so their order must match the domain constructor.
        return when (val model = this) {
            is GenericMasterpassResultRemoteDataModel.MPInternalError -> MPInternalErrorDomainModel(
                model.errorCode,
                model.errorDesc
            )
            is GenericMasterpassResultRemoteDataModel.MPServiceError -> MPServiceErrorDomainModel(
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
            is GenericMasterpassResultRemoteDataModel.MPVerifyUser -> MPVerifyUserDomainModel(
                refNo = model.refNo,
                responseCode = model.responseCode,
                responseDesc = model.responseDesc,
                cardUniqueId = model.cardUniqueId,
                cardIssuerName = model.cardIssuerName,
                maskedPan = model.maskedPan
            )
            is GenericMasterpassResultRemoteDataModel.Success -> Success(
                RegisterCardResultDomainModel(
                    refNo = model.data.refNo,
                    token = model.data.token,
                    result = model.data.result,
                    card = model.data.card?.let { MasterpassCardDomainMapper.map(it) })
            )
        }
    }

}
