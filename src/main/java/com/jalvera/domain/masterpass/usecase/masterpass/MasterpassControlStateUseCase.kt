/*
 * Turns an account status string into an AccountStateMP through AccountStateMP.getStatus and emits
 * it as a one-item flow.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MasterpassControlStateUseCase constructor(
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<MasterpassControlStateUseCase.Params, AccountStateMP>(dispatcher) {

    /**
     * The flow is cold, so getStatus runs on each collection, not when execute is called.
     */
    override fun execute(params: Params): Flow<AccountStateMP> = flow {
        emit(AccountStateMP.getStatus(params.accountStatus))
    }

    data class Params(
        val accountStatus: String
    ) : BaseUseCase.Params()
}
