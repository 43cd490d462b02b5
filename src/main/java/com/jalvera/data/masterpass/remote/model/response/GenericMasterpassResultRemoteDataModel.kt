package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.BaseDataModel

/**
 * Result of a masterpass call: either the expected data or one of the masterpass
 * error or verification responses.
 */
sealed class GenericMasterpassResultRemoteDataModel<T: BaseDataModel> : BaseDataModel {

    /**
     * The data property is typed BaseDataModel rather than T, so T only labels the result and
     * callers must cast data themselves.
     */
    data class Success<T: BaseDataModel>(
        val data: BaseDataModel,
    ): GenericMasterpassResultRemoteDataModel<T>()

    /**
     * The type argument is fixed to BaseDataModel, and T is invariant, so this is not a subtype of
     * the result for any other T.
     */
    data class MPInternalError(
        val errorCode: String?,
        val errorDesc: String?
    ): GenericMasterpassResultRemoteDataModel<BaseDataModel>()   {  }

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
    ): GenericMasterpassResultRemoteDataModel<BaseDataModel>() {   }

    /**
     * This has the card fields of MPServiceError but no internal or md codes.
     */
    data class MPVerifyUser(
        val refNo: String?,
        val responseCode: String?,
        val responseDesc: String?,
        val cardUniqueId: String?,
        val cardIssuerName: String?,
        val maskedPan: String?
    ): GenericMasterpassResultRemoteDataModel<BaseDataModel>() {  }
}
