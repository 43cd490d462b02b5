/*
 * Forwards client id, url, msisdn and language to the repository's requestOtp and returns its Unit
 * flow unchanged; it extends BaseUseCase directly and sends no report.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.repo.MasterpassRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SetInitialParametersMasterpasssServiceUsecase(
    val repository: MasterpassRepository,
    val dispatcher: CoroutineDispatcher
) : BaseUseCase<SetInitialParametersMasterpasssServiceUsecase.Params, Unit>(dispatcher) {
    override fun execute(params: Params): Flow<Unit> {
        return repository.requestOtp(
            clientId = params.clientID,
            url = params.url,
            msisdn = params.msisdn,
            language = params.language
        )
    }

    /**
     * Every field defaults to null, so callers may set only the values they have.
     */
    data class Params(
        val clientID: String? = null,
        val url: String? = null,
        val msisdn: String? = null,
        val language: String? = null
    ) : BaseUseCase.Params()
}
