/*
 * Use case that sends a LoginFunnelEdrRequest through EdrRepository: createFlow unwraps the
 * request from Params and returns the repository's Flow unchanged, while the dispatcher is only
 * passed on to BaseUseCase.
 */
package com.jalvera.common.logger.domain.usecase

import com.jalvera.common.logger.data.request.LoginFunnelEdrRequest
import com.jalvera.common.logger.domain.EdrRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendLoginFunnelEdrUseCase(
  private val repository: EdrRepository,
  private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SendLoginFunnelEdrUseCase.Params, Any>(dispatcher = dispatcher) {

  override fun createFlow(params: Params): Flow<Unit> = repository.send(params.loginFunnelEdrRequest)

  data class Params(val loginFunnelEdrRequest: LoginFunnelEdrRequest) : BaseUseCase.Params()
}
