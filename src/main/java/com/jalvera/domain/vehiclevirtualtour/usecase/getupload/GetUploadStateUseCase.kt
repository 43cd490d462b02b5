/*
 * Turns the worker repository's tour statuses into a stream of domain models. Each list that
 * getToursStatus() emits is converted by UploadStatusDomainMapper, so callers get one mapped list
 * per upstream emission, and the dispatcher is passed on to BaseUseCase.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.getupload

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.worker.VehicleVirtualTourUploadWorkerRepository
import com.jalvera.domain.vehiclevirtualtour.mapper.UploadStatusDomainMapper
import com.jalvera.domain.vehiclevirtualtour.model.uploadstatus.UploadStatusDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetUploadStateUseCase(
    private val workerRepository: VehicleVirtualTourUploadWorkerRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<BaseUseCase.Params, List<UploadStatusDomainModel>>(dispatcher) {
    override fun execute(params: Params): Flow<List<UploadStatusDomainModel>> {
        return workerRepository.getToursStatus().map { with(UploadStatusDomainMapper) { it.toDomainStatuses() } }
    }
}
