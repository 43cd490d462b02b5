/*
 * Sets the mobileApprove value in the session by passing the nullable Boolean from Params to the
 * repository and returning the repository's update flow unchanged.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class UpdateMobileApproveUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateMobileApproveUseCase.Params, Unit>(dispatcher) {

    override fun createFlow(params: Params) =
        repository.updateMobileApprove(params.mobileApprove)

    data class Params(val mobileApprove: Boolean?) : BaseUseCase.Params()
}
