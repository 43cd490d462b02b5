/*
 * Sends a purchase provisioning request and returns the result as domain models. execute converts
 * the request model to its remote form with the request-side mapper, passes it to
 * provisionPurchase, and maps each emitted response with the response-side mapper. That mapper is
 * imported under an alias because both mappers share one name. The dispatcher only goes to
 * BaseUseCase.
 */
package com.jalvera.domain.london.usecase.seller.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.request.seller.ProvisionPurchaseDomainMapper
import com.jalvera.domain.london.mapper.response.seller.ProvisionPurchaseDomainMapper as ProvisionPurchaseResponseMapper
import com.jalvera.domain.london.model.request.seller.ProvisionPurchaseRequestDomainModel
import com.jalvera.domain.london.model.response.seller.ProvisionPurchaseDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class ProvisionPurchaseUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ProvisionPurchaseUseCase.Params,ProvisionPurchaseDomainModel>(dispatcher) {
    data class Params(
        val request: ProvisionPurchaseRequestDomainModel
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<ProvisionPurchaseDomainModel> {
        /**
         * The conversion runs once, at the moment execute is called and before the repository flow
         * is built, not each time the flow is collected.
         */
        val a =with(ProvisionPurchaseDomainMapper) { params.request.toRemote() }
        return repository.provisionPurchase(a).map {
            with(ProvisionPurchaseResponseMapper) { it.toDomain() }
        }
    }
}
