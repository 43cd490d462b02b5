/*
 * Builds an EDR log request for the virtual tour classified funnel and hands it to
 * SendEdrLogUseCase with a fixed url path. Callers fill only the Params fields their event needs.
 * execute copies those fields into a VehicleVirtualTourEdrRequestDataModel and returns the sending
 * use case's flow.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.remote.model.edr.VehicleVirtualTourEdrRequestDataModel
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourClassifiedStatus
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VehicleVirtualTourClassifiedEdrUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<VehicleVirtualTourClassifiedEdrUseCase.Params, Any>(dispatcher) {

    /**
     * Every field defaults to null, so a caller can pass only what its event needs. A null page,
     * action or status stays null in the request because of the safe calls.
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
        val activeClassifiedCount: Int? = null,
        val passiveClassifiedCount: Int? = null,
        val classifiedId: Long? = null,
        val classifiedStatus: VehicleVirtualTourClassifiedStatus? = null
    ): BaseUseCase.Params()

    public override fun execute(params: Params): Flow<Any> {
        /**
         * Fields map one to one, except that virtualTourTitle becomes virtualTourName and page,
         * action and classifiedStatus are reduced to their page, action and state properties.
         */
        val logParams = SendEdrLogUseCase.Params(
            url = EDR_PATH,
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
                activeClassifiedCount = params.activeClassifiedCount,
                passiveClassifiedCount = params.passiveClassifiedCount,
                classifiedId = params.classifiedId,
                classifiedStatus = params.classifiedStatus?.state
            )
        )
        /**
         * Because the result type is Any, emissions from the sending use case pass through without
         * interpretation.
         */
        return sendEdrLogUseCase.execute(logParams)
    }

    companion object {
        /**
         * Relative path used as the url for every request this use case builds.
         */
        private const val EDR_PATH = "walkaround/edr/add-to-classified-funnel"
    }
}
