/*
 * Adapts NewService calls to Kotlin Flows for identity validation: each method passes its
 * arguments unchanged to one service method inside toFlow and returns the resulting Flow. Nullable
 * tokens, ids and language values are forwarded as null without any checks.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.EidsValidationDataSource
import com.jalvera.arch.util.extension.toFlow
import com.jalvera.model.eids.request.EidsGovernmentTraceEdrRequest
import com.jalvera.model.eids.request.EidsVerifyUserRequest
import com.jalvera.model.eids.response.EidsConfirmationDetailResponse
import com.jalvera.model.eids.response.EidsCreateTransactionResponse
import com.jalvera.model.eids.response.EidsTextInfoResponse
import kotlinx.coroutines.flow.Flow

class EidsValidationRemoteDataSource(private val newService: NewService) : EidsValidationDataSource {

    /**
     * This is not an override, so it can be reached only through this concrete class and not
     * through EidsValidationDataSource.
     */
    fun getEidsTextInfo(categoryId: String?, from: String?, language: String?): Flow<EidsTextInfoResponse> {
        return toFlow { newService.getEidsTextInfo(categoryId, from, language) }
    }

    override fun validateEidsIdentity(
        token: String?,
        status: String?
    ): Flow<EidsConfirmationDetailResponse> {
        return toFlow { newService.getEidsConfirmationDetail(token, status) }
    }

    override fun validateEidsSmsCode(
        page: String,
        classifiedId: String?,
        categoryId: String?
    ): Flow<EidsCreateTransactionResponse> {
        // page is the only non-null argument; classifiedId and categoryId may be null.
        return toFlow { newService.createEidsTransaction(page, classifiedId, categoryId) }
    }

    /**
     * This is also not part of the interface; the Flow carries the Boolean that comes from
     * verifyEidsUser.
     */
    fun verifyEidsUser(request: EidsVerifyUserRequest): Flow<Boolean> {
        return toFlow { newService.verifyEidsUser(request) }
    }

    override fun traceEidsGovernmentEdr(eidsGovernmentTraceEdrRequest: EidsGovernmentTraceEdrRequest): Flow<Boolean> {
        return toFlow { newService.traceGovernmentEdr(eidsGovernmentTraceEdrRequest) }
    }
}
