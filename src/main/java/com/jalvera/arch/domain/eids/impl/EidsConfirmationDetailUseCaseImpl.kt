/*
 * Implements the confirmation-detail use case by handing identity number and birth date to the
 * data source's identity validation call and adapting its output with asResultFlow into a Flow of
 * Result.
 */
package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.source.EidsValidationDataSource
import com.jalvera.arch.domain.eids.EidsConfirmationDetailUseCase
import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.model.eids.response.EidsConfirmationDetailResponse
import kotlinx.coroutines.flow.Flow


class EidsConfirmationDetailUseCaseImpl(
    private val dataSource: EidsValidationDataSource,
) : EidsConfirmationDetailUseCase {

    override fun getConfirmationDetail(identityNumber: String?, birthDate: String?): Flow<Result<EidsConfirmationDetailResponse>> {
        // Both values are forwarded unchanged, nulls included; no checking happens at this layer.
        return dataSource.validateEidsIdentity(identityNumber, birthDate).asResultFlow()
    }
}
