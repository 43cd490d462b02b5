/*
 * Builds a funnel-tracking event from screen parameters and hands it to the shared EDR logging use
 * case. Callers fill a Params object with whatever fields apply to the current page and action,
 * and execute copies them into the request body sent to the create-funnel endpoint path.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.remote.model.edr.VehicleVirtualTourEdrRequestDataModel
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import kotlinx.coroutines.CoroutineDispatcher

class VehicleVirtualTourEdrUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleVirtualTourEdrUseCase.Params, Any>(dispatcher) {

    companion object

    /**
     * Every field is nullable with a null default, so callers set only the values relevant to the
     * event. Unset fields reach the request body as null.
     */
    data class Params(
        val uniqTrackId: String? = null,
        val page: VehicleVirtualTourEdrFunnelPages? = null,
        val action: VehicleVirtualTourEdrFunnelAction? = null,
        val virtualTourId: String? = null,
        val virtualTourTitle: String? = null,
        val warningText: String? = null,
        val activeVirtualTourCount: Int? = null,
        val passiveVirtualTourCount: Int? = null,
        val stoppedPhotoNumber: Int? = null,
        val classifiedId: Long? = null
    ) : BaseUseCase.Params()

    /**
     * Returns whatever the logging use case returns for the built request. The page and action
     * enums are reduced to their page and action properties with safe calls, so a missing enum
     * yields null rather than throwing. The title is passed as virtualTourName.
     */
    override fun execute(params: Params) =
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "walkaround/edr/create-funnel",
                body = VehicleVirtualTourEdrRequestDataModel(
                    uniqTrackId = params.uniqTrackId,
                    page = params.page?.page,
                    action = params.action?.action,
                    virtualTourId = params.virtualTourId,
                    virtualTourName = params.virtualTourTitle,
                    warningText = params.warningText,
                    activeVirtualTourCount = params.activeVirtualTourCount,
                    passiveVirtualTourCount = params.passiveVirtualTourCount,
                    stoppedPhotoNumber = params.stoppedPhotoNumber,
                    classifiedId = params.classifiedId
                )
            )
        )
}
