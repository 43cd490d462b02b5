package com.jalvera.arch.domain.eids

import com.jalvera.arch.data.Result
import com.jalvera.model.eids.response.EidsConfirmationDetailResponse
import kotlinx.coroutines.flow.Flow

/**
 * Both arguments are nullable and passed through as given.

 */
interface EidsConfirmationDetailUseCase {
    fun getConfirmationDetail(identityNumber: String?, birthDate: String?): Flow<Result<EidsConfirmationDetailResponse>>
}
