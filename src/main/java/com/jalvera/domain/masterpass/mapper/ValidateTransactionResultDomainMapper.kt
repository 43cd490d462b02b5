/*
 * Translates the remote Masterpass result of a transaction validation into the domain result. The
 * three error outcomes become the shared domain variants with their fields copied unchanged. A
 * success wraps a ValidateTransactionResultDomainModel whose token comes from calling getToken()
 * on the payload rather than reading a property, so whatever that method computes decides the
 * token. Nothing else from the payload is carried over.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.ValidateTransactionResultRemoteDataModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPInternalErrorDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPServiceErrorDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPVerifyUserDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.Success
import com.jalvera.domain.masterpass.model.ValidateTransactionResultDomainModel

import javax.inject.Singleton

@Singleton
object ValidateTransactionResultDomainMapper :
    BaseDomainMapper<GenericMasterpassResultRemoteDataModel<ValidateTransactionResultRemoteDataModel>, GenericMasterpassResultDomainModel<ValidateTransactionResultDomainModel>> {

    /**
     * Being a member extension, it is called with the mapper as receiver, e.g.
     * with(ValidateTransactionResultDomainMapper) { result.map() }.
     */
    fun GenericMasterpassResultRemoteDataModel<ValidateTransactionResultRemoteDataModel>.map(): GenericMasterpassResultDomainModel<ValidateTransactionResultDomainModel> {
        // This when has no else, so it must cover every remote subtype and will stop compiling if
        // one is added without a branch. Internal errors pass errorCode then errorDesc by
        // position, which must match the domain constructor's order.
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
                ValidateTransactionResultDomainModel(
                    token = model.data.getToken()
                )
            )
        }
    }

}
