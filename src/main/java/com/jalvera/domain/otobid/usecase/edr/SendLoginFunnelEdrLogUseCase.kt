/*
 * Sends a login funnel event record. execute turns the request model into its remote form with
 * LoginFunnelEdrDomainMapper. It passes that body, with a fixed relative trace path, to the
 * injected SendEdrLogUseCase and returns that call's Flow as it is.
 */
package com.jalvera.domain.otobid.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.otobid.mapper.LoginFunnelEdrDomainMapper
import com.jalvera.domain.otobid.model.edr.LoginFunnelEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendLoginFunnelEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SendLoginFunnelEdrLogUseCase.Params, Any?>(
    dispatcher
) {

    override fun execute(params: Params): Flow<Any> {
        return sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = LONDON_FUNNEL_TRACE_API_URL,
                body = with(LoginFunnelEdrDomainMapper) { params.request.toRemoteModel() }
            )
        )
    }

    data class Params(val request: LoginFunnelEdrDomainModel) : BaseUseCase.Params()

    companion object {
        /**
         * Relative path only; it travels as the url field of SendEdrLogUseCase.Params.
         */
        private const val LONDON_FUNNEL_TRACE_API_URL = "funnels/login/trace"
    }
}
