/*
 * Turns a Pro App menu-usage event into an EDR log request and hands it to SendEdrLogUseCase,
 * returning that use case's flow unchanged. The Params fields are copied into a
 * ProAppMenuUsageEdrDomainModel, converted by ProAppMenuUsageEdrDomainMapper, and sent under the
 * fixed menuUsage path.
 */
package com.jalvera.domain.sahi360.usecase

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.sahi360.mapper.ProAppMenuUsageEdrDomainMapper
import com.jalvera.domain.sahi360.model.ProAppMenuUsageEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendProAppUsageEdrUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SendProAppUsageEdrUseCase.Params, Any>(dispatcher) {

    /**
     * Every field is nullable, and nulls pass into the domain model as they are, so nothing is
     * checked here.
     */
    data class Params(
        val isProjectOffice: Boolean?,
        val trackId: String?,
        val page: String?,
        val action: String?,
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<Any> {
        /**
         * Some fields are renamed on the way: page becomes section and trackId becomes uniqTrackId
         * in the domain model.
         */
        val request = SendEdrLogUseCase.Params(
            url = "stores/proApp/edr/menuUsage",
            body = ProAppMenuUsageEdrDomainMapper.toRemoteModel(
                ProAppMenuUsageEdrDomainModel(
                    action = params.action,
                    section = params.page,
                    uniqTrackId = params.trackId,
                    isProjectOffice = params.isProjectOffice
                )
            )
        )
        return sendEdrLogUseCase.execute(request)
    }

    companion object
}
