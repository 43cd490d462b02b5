/*
 * Translates the remote Masterpass result of a user-verification call, whose payload is typed only
 * as BaseDataModel, into a domain result typed as BaseDomainModel. Error and verify-user outcomes
 * are copied field for field into the shared domain variants. A success keeps only the fact that
 * it succeeded.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.data.BaseDataModel
import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPInternalErrorDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPServiceErrorDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPVerifyUserDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.Success

import javax.inject.Singleton

@Singleton
object VerifyUserDomainMapper :
    BaseDomainMapper<GenericMasterpassResultRemoteDataModel<BaseDataModel>, GenericMasterpassResultDomainModel<BaseDomainModel>> {

    /**
     * Call it with the mapper in scope, e.g. with(VerifyUserDomainMapper) { result.map() }. The
     * when has no else, so each remote subtype needs its own branch.
     */
    fun GenericMasterpassResultRemoteDataModel<BaseDataModel>.map(): GenericMasterpassResultDomainModel<BaseDomainModel> {
        return when (val model = this) {
            is GenericMasterpassResultRemoteDataModel.MPInternalError -> MPInternalErrorDomainModel(
                errorCode = model.errorCode,
                errorDesc = model.errorDesc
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
            is GenericMasterpassResultRemoteDataModel.Success -> {
                // The remote payload is never read. A success always yields a new
                // BaseDomainModel() built with no arguments, so callers can only test for success,
                // not inspect any data.
                Success(BaseDomainModel())
            }
        }
    }

}
