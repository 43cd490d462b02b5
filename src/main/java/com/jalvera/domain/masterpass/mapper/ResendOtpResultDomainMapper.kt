/*
 * Translates the remote Masterpass result of an OTP resend into the domain result. Internal
 * errors, service errors and verify-user answers become the shared domain variants with their
 * fields copied unchanged. A success builds a ResendOtpResultDomainModel holding the payload's
 * refNo, cardIssuerName and maskedPan. The output mirrors the input one to one, with no checks or
 * lookups.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.ResendOTPResultRemoteDataModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPInternalErrorDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPServiceErrorDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.MPVerifyUserDomainModel
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel.Success
import com.jalvera.domain.masterpass.model.ResendOtpResultDomainModel

import javax.inject.Singleton

@Singleton
object ResendOtpResultDomainMapper :
    BaseDomainMapper<GenericMasterpassResultRemoteDataModel<ResendOTPResultRemoteDataModel>, GenericMasterpassResultDomainModel<ResendOtpResultDomainModel>> {

    /**
     * As a member extension it is called with the mapper in scope, e.g.
     * with(ResendOtpResultDomainMapper) { result.map() }.
     */
    fun GenericMasterpassResultRemoteDataModel<ResendOTPResultRemoteDataModel>.map(): GenericMasterpassResultDomainModel<ResendOtpResultDomainModel> {
        // With no else branch this when must name each remote subtype, so adding one fails
        // compilation until it is handled here. The verify-user branch copies only refNo, the
        // response code and description, and the card fields. It does not copy the internal codes
        // or md fields that a service error carries.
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
                ResendOtpResultDomainModel(
                    refNo = model.data.refNo,
                    cardIssuerName = model.data.cardIssuerName,
                    maskedPan = model.data.maskedPan
                )
            )
        }
    }

}
