/*
 * Passes a capture id to the repository's deleteTour call and returns its result, declared as a
 * list of files.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.getcapture

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File

class GetCaptureFileUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetCaptureFileUseCase.Params, List<File>>(dispatcher) {

    /**
     * The capture id is required and non-null. It is forwarded unchanged as the repository's
     * captureId argument.
     */
    data class Params(
        val captureId: String
    ) : BaseUseCase.Params()

    override fun execute(params: Params) =
        repository.deleteTour(captureId = params.captureId)
}
