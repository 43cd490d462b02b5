/*
 * Accepts the tender add-on agreement by handing the call to the store validation repository and
 * returning its Boolean flow unchanged.
 */
package com.jalvera.london.domain.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.storevalidation.StoreValidationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AcceptTenderAddonAgreementUseCase(private val repository: StoreValidationRepository,
                                        private val dispatcher: CoroutineDispatcher): BaseUseCase<BaseUseCase.Params, Boolean>(dispatcher) {
    /**
     * The params argument is ignored, because the repository call takes no input.
     */
    override fun execute(params: BaseUseCase.Params): Flow<Boolean> {
        return repository.acceptTenderAddonAgreement()
    }
}
