/*
 * Models the outcome of a masterpass call as a sealed set of cases, so a when over it can be
 * checked for exhaustiveness. Success carries the typed payload, while the other three cases fix
 * the type argument to Nothing; because T is declared out, each of them fits any expected result
 * type.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.BaseDataModel

/**
 * Result of a masterpass call: either the expected data or one of the masterpass
 * error or verification responses.
 */
sealed class GenericMasterpassResultRemoteDataModel<out T: BaseDataModel> : BaseDataModel {

    /**
     * With out T, a Success<X> is accepted wherever a result of a supertype of X is expected.
     */
    data class Success<out T: BaseDataModel>(
        val data: T,
    ): GenericMasterpassResultRemoteDataModel<T>()

    data class MPInternalError(
        val errorCode: String?,
        val errorDesc: String?
    ): GenericMasterpassResultRemoteDataModel<Nothing>()   {  }

    /**
     * Every field is nullable, so readers must handle missing codes or card details.
     */
    data class MPServiceError(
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
    ): GenericMasterpassResultRemoteDataModel<Nothing>() {   }

    /**
     * Has the reference, response and card fields of MPServiceError but no internal code or md
     * status fields.
     */
    data class MPVerifyUser(
        val refNo: String?,
        val responseCode: String?,
        val responseDesc: String?,
        val cardUniqueId: String?,
        val cardIssuerName: String?,
        val maskedPan: String?
    ): GenericMasterpassResultRemoteDataModel<Nothing>() {  }
}
