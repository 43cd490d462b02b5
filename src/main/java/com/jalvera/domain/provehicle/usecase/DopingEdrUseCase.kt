/*
 * Builds a doping EDR request from the caller's parameters, submits it through
 * DopingReportsRepository and returns the flow that the repository produces. No state is kept
 * between calls. Each execute call builds a new request from its Params, and the dispatcher is
 * handed to BaseUseCase.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.provehicle.remote.request.DopingEdrRequest
import com.jalvera.data.provehicle.repo.DopingReportsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DopingEdrUseCase(private val repository: DopingReportsRepository, private val dispatcher: CoroutineDispatcher): BaseUseCase<DopingEdrUseCase.Params, Any>(dispatcher) {

    override fun execute(params: Params): Flow<Any> {
        // Each nullable Params field is passed by name into the request, so a null value reaches
        // the request unchanged.
        val request = DopingEdrRequest(
            action = params.action,
            section = params.section,
            uniqueTrackId = params.uniqueTrackId,
            interval = params.interval
        )
        return repository.submitEdr(request)
    }

    data class Params(
        val action: String?,
        val section: String?,
        val uniqueTrackId: String?,
        val interval: String?
    ) : BaseUseCase.Params()
}
