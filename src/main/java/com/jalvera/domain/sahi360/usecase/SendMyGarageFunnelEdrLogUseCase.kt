/*
 * Sends one My Garage funnel trace event to the EDR logger. The caller supplies the track id,
 * touch point and garage track id. These are built into a domain model, mapped to its remote model
 * and posted to the myGarage funnel path, and the sender's flow is returned as the result.
 */
package com.jalvera.domain.sahi360.usecase

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.sahi360.mapper.MyGarageTraceFunnelEdrDomainMapper
import com.jalvera.domain.sahi360.model.MyGarageTraceFunnelEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendMyGarageFunnelEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SendMyGarageFunnelEdrLogUseCase.Params, Any?>(dispatcher) {
    /**
     * All three values are nullable and copied as they are. trackId and myGarageTrackId are
     * separate event fields, so setting one does not fill the other.
     */
    data class Params(
        val trackId: String?,
        val touchPoint: String?,
        val myGarageTrackId: String?
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<Any?> {
        /**
         * page and action are fixed here, so every event from this use case reports
         * Auto360Menu and MyGarageSelected whatever screen calls it.
         */
        return sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                MY_GARAGE_FUNNEL_EDR_PATH,
                MyGarageTraceFunnelEdrDomainMapper.toRemoteModel(
                    MyGarageTraceFunnelEdrDomainModel(
                        trackId = params.trackId,
                        touchPoint = params.touchPoint,
                        page = "Auto360Menu",
                        action = "MyGarageSelected",
                        myGarageTrackId = params.myGarageTrackId
                    )
                )
            )
        )
    }

    companion object {
        /**
         * Events go to this myGarage path rather than to an auto360/trace path, even though their
         * page reports Auto360Menu.
         */
        private const val MY_GARAGE_FUNNEL_EDR_PATH = "myGarage/trace/funnel"
    }
}
