package com.jalvera.arch.data.source

import com.jalvera.model.eids.request.EidsGovernmentTraceEdrRequest
import kotlinx.coroutines.flow.Flow

/**
 * Calls return untyped Flows, so collectors must cast the emitted values themselves.
 */
interface EidsValidationDataSource {
    fun traceEidsGovernmentEdr(request: EidsGovernmentTraceEdrRequest): Flow<*>
    fun validateEidsIdentity(
        pageCode: String,
        identityValue: String
    ): Flow<*>

    /**
     * Takes the same pageCode and identityValue as the identity step, plus the SMS code.
     */
    fun validateEidsSmsCode(
        pageCode: String,
        identityValue: String,
        smsCode: String,
    ): Flow<*>
}
