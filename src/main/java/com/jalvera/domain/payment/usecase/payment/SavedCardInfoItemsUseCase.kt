/*
 * Builds a saved-card-info request from an item id and a list of card BIN numbers, and returns the
 * repository's answer as a flow of domain models. The dispatcher is only handed to BaseUseCase.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.remote.request.SavedCardInfoRequest
import com.jalvera.data.payment.repo.PaymentRepository
import com.jalvera.domain.payment.mapper.SavedCardInfoItemDomainMapper
import com.jalvera.domain.payment.model.SavedCardInfoItemDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class SavedCardInfoItemsUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SavedCardInfoItemsUseCase.Params, List<SavedCardInfoItemDomainModel>?>(dispatcher) {

    override fun execute(params: Params): Flow<List<SavedCardInfoItemDomainModel>?> {
        val request = SavedCardInfoRequest(params.itemId, params.binNumbers)
        // Each emission is mapped on its own. A null list from the repository stays null and does
        // not become empty, and an empty list stays empty.
        return repository.getSavedCardInfo(request).map { list ->
            list?.map { SavedCardInfoItemDomainMapper.toDomainModel(it) }?.toList()
        }
    }

    /**
     * Both fields are nullable and go into the request unchanged, with no check here.
     */
    data class Params(val itemId: String?, val binNumbers: List<String>?) : BaseUseCase.Params()
}
