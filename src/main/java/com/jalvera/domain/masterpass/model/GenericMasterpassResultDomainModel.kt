/*
 * Models a Masterpass result as a closed set of cases, so a when over it can be exhaustive: a
 * typed Success payload, a user-verification result, a service error or an internal error.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

sealed class GenericMasterpassResultDomainModel<out T : BaseDomainModel> : BaseDomainModel() {
    data class Success<out T : BaseDomainModel>(val data: T) : GenericMasterpassResultDomainModel<T>()
    /**
     * Typed with Nothing, like both error cases, so covariance lets it stand in for a result of
     * any payload type.
     */
    data class MPVerifyUserDomainModel(
        val refNo: String? = null,
        val responseCode: String? = null,
        val responseDesc: String? = null,
        val cardUniqueId: String? = null,
        val cardIssuerName: String? = null,
        val maskedPan: String? = null
    ) : GenericMasterpassResultDomainModel<Nothing>()

    data class MPServiceErrorDomainModel(
        val refNo: String?,
        val responseCode: String?,
        val responseDesc: String?,
        val internalRespCode: String?,
        val internalRespDesc: String?,
        val mdStatus: String?,
        val mdErrorMsg: String?,
        val cardUniqueId: String?,
        val cardIssuerName: String?,
        val maskedPan: String?
    ) : GenericMasterpassResultDomainModel<Nothing>()

    data class MPInternalErrorDomainModel(val errorCode: String?, val errorDesc: String?) : GenericMasterpassResultDomainModel<Nothing>()
    /**
     * It is declared outside the case constructors, so the generated equals and copy of each case
     * ignore it.
     */
    var resultText: String? = null

}
