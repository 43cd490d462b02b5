/*
 * Turns a page-tagged analytics request into one EDR log send, choosing both the payload shape and
 * the endpoint path from the page value. The ServicesBuying page builds a vehicle damage inquiry
 * event around a funnel form. The brandNewCarLandingPage page wraps a trace funnel event inside a
 * form event. Each payload is mapped to remote models and handed to the shared EDR sender, whose
 * flow becomes the result.
 */
package com.jalvera.domain.sahi360.usecase

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.sahi360.mapper.Auto360FunnelFormDomainMapper
import com.jalvera.domain.sahi360.mapper.TraceFunnelEdrDomainMapper
import com.jalvera.domain.sahi360.mapper.TraceFunnelFormEdrDomainMapper
import com.jalvera.domain.sahi360.mapper.TraceFunnelVehicleDamageInquiryDomainMapper
import com.jalvera.domain.sahi360.model.Auto360FunnelFormDomainModel
import com.jalvera.domain.sahi360.model.TraceFunnelEdrDomainModel
import com.jalvera.domain.sahi360.model.TraceFunnelFormEdrDomainModel
import com.jalvera.domain.sahi360.model.TraceFunnelVehicleDamageInquiryDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class Auto360CategoriesEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<Auto360CategoriesEdrLogUseCase.Params, Any?>(dispatcher) {
    /**
     * triggerCategoryId reaches only the brandNewCarLandingPage event, while page both picks the
     * branch and is copied into the event.
     */
    data class Params(
        val category: String?,
        val trackId: String?,
        val triggerPoint: String?,
        val triggerCategoryId: String?,
        val page: String?,
        val action: String?
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<Any?> {
        /**
         * Matching is exact and case-sensitive. A null page becomes empty through orEmpty and
         * falls to else, which returns an empty flow, so nothing is sent. For example, the page
         * "servicesBuying" sends nothing.
         */
        return when (params.page.orEmpty()) {
            "ServicesBuying" -> {
                // Only trackId and triggerPoint feed the funnel form. It is mapped to its remote
                // model before nesting because the event field expects the remote type.
                val auto360FunnelForm =
                    Auto360FunnelFormDomainModel(params.trackId, params.triggerPoint)
                val trackFunnelVehicleDamageInquiry = TraceFunnelVehicleDamageInquiryDomainModel(
                    auto360FunnelForm = Auto360FunnelFormDomainMapper.toRemoteModel(
                        auto360FunnelForm
                    ),
                    page = params.page,
                    action = params.action,
                    trackId = params.trackId,
                    triggerPoint = params.triggerPoint
                )
                sendEdrLogUseCase(
                    SendEdrLogUseCase.Params(
                        VEHICLE_DAMAGE_INQUIRY_EDR_PATH,
                        TraceFunnelVehicleDamageInquiryDomainMapper.toRemoteModel(
                            trackFunnelVehicleDamageInquiry
                        )
                    )
                )
            }

            "brandNewCarLandingPage" -> {
                // Unlike the damage inquiry branch, this event carries triggerCategoryId and has
                // no funnel form.
                val topService = TraceFunnelEdrDomainModel(
                    trackId = params.trackId,
                    triggerPoint = params.triggerPoint,
                    triggerCategoryId = params.triggerCategoryId,
                    page = params.page,
                    action = params.action
                )
                val traceFunnelEdr = TraceFunnelEdrDomainMapper.toRemoteModel(
                    topService
                )
                // The remote trace event is wrapped in a form model, and that wrapper, not the
                // bare event, is what gets sent to the brand-new-car path.
                val traceFunnelFormEdrDomain = TraceFunnelFormEdrDomainMapper.toRemoteModel(
                    TraceFunnelFormEdrDomainModel(traceFunnelEdr)
                )
                sendEdrLogUseCase(
                    SendEdrLogUseCase.Params(
                        BRAND_NEW_CAR_EDR_PATH,
                        traceFunnelFormEdrDomain
                    )
                )
            }

            else -> return emptyFlow()
        }
    }

    companion object {
        private const val VEHICLE_DAMAGE_INQUIRY_EDR_PATH = "auto360/trace/vehicleDamageInquiry"
        private const val BRAND_NEW_CAR_EDR_PATH = "auto360/trace/brandNewCar"
    }
}
