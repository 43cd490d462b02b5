package com.jalvera.arch.data.source

import com.jalvera.model.eids.request.EidsGovernmentTraceEdrRequest
import com.jalvera.model.eids.response.EidsConfirmationDetailResponse
import com.jalvera.model.eids.response.EidsCreateTransactionResponse
import kotlinx.coroutines.flow.Flow

/**
 * The e-identity verification calls, each a cold flow of the service's answer.
 */
interface EidsValidationDataSource {
    fun traceEidsGovernmentEdr(request: EidsGovernmentTraceEdrRequest): Flow<Boolean>
    fun validateEidsIdentity(
        token: String?,
        status: String?
    ): Flow<EidsConfirmationDetailResponse>


    /**
     * Creates the verification transaction for the page, with the classified and category.
     */
    fun validateEidsSmsCode(
        page: String,
        classifiedId: String?,
        categoryId: String?,
    ): Flow<EidsCreateTransactionResponse>
}
