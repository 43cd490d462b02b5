/*
 * Fetches a doping report for one period and an optional selection of users by delegating straight
 * to DopingReportsRepository, then returns its flow of DopingReportsResponse.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.response.DopingReportsResponse
import com.jalvera.data.provehicle.repo.DopingReportsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetDopingReportsUseCase(private val repository: DopingReportsRepository, private val dispatcher: CoroutineDispatcher): BaseUseCase<GetDopingReportsUseCase.Params, DopingReportsResponse>(dispatcher = dispatcher) {

    override fun execute(params: Params): Flow<DopingReportsResponse> {
        return repository.getDopingReport(params.selectedUserIds, params.period)
    }

    /**
     * selectedUserIds is a single nullable String passed unchanged, while period must not be null.
     */
    data class Params(val selectedUserIds: String?, val period: String) : BaseUseCase.Params()

}
