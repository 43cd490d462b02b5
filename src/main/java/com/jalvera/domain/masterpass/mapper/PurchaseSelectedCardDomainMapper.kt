/*
 * Translates the remote Masterpass result of a selected-card purchase into the domain result, with
 * one branch per remote outcome. Internal errors, service errors and verify-user answers are
 * rebuilt as the shared domain variants, with their fields copied unchanged. A success wraps a new
 * PurchaseSelectedCardDomainModel built from the payload's refNo and token. Nothing is validated
 * or looked up, so the output mirrors the input one to one.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.PurchaseSelectedCardRemoteDataModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPInternalErrorDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPServiceErrorDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPVerifyUserDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.Success
import com.jalvera.domain.masterpass.model.PurchaseSelectedCardDomainModel

import javax.inject.Singleton

@Singleton
object PurchaseSelectedCardDomainMapper :
    BaseDomainMapper<GenericMasterpassResultRemoteDataModel<PurchaseSelectedCardRemoteDataModel>, GenericMasterpassResultDomainModel<PurchaseSelectedCardDomainModel>> {

    /**
     * Call it with the mapper in scope, e.g. with(PurchaseSelectedCardDomainMapper) { result.map()
     * }, because it is a member extension.
     */
    fun GenericMasterpassResultRemoteDataModel<PurchaseSelectedCardRemoteDataModel>.map(): GenericMasterpassResultDomainModel<PurchaseSelectedCardDomainModel> {
        // The when is an expression with no else, so it must list every remote subtype. A new
        // subtype breaks compilation here until a branch is added. Internal errors pass errorCode
        // then errorDesc by position, so that order must match the domain constructor.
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
                PurchaseSelectedCardDomainModel(
                    refNo = model.data.refNo,
                    token = model.data.token
                )
            )
        }
    }

}
