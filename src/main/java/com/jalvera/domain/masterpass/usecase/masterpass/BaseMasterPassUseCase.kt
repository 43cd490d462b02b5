/*
 * Shared base for the Masterpass use cases. It keeps the session and repository as public
 * properties for subclasses and hands the dispatcher to BaseUseCase. It also offers an EDR hook
 * that subclasses call after they map each result.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.repo.MasterpassRepository
import kotlinx.coroutines.CoroutineDispatcher

abstract class BaseMasterPassUseCase<in P : BaseUseCase.Params, T>(
    val sahiSession: SahiSession,
    val repository: MasterpassRepository,
    dispatcher: CoroutineDispatcher
) : BaseUseCase<P, T>(dispatcher) {

    /**
     * Subclasses pass both the raw response and the request they built, and the suppression stops
     * each ignored parameter from raising an unused warning.
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendEdrRequest(userId: String?, requestType: String, request: MasterPassEdrRequest, response: GenericMasterpassResultRemoteDataModel<*>?, referenceNo: String?) {
        // EDR reporting is not performed; this is a no-op.
    }
}
