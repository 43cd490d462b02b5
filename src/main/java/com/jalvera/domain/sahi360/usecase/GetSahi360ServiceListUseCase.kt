/*
 * Loads the quick menu service list for a page, passing the disableTitle flag straight to the
 * repository. It then converts each item of every emitted list to a domain model through mapList.
 */
package com.jalvera.domain.sahi360.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.mapList
import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel
import com.jalvera.data.sahi360.repo.Sahi360Repository
import com.jalvera.domain.sahi360.mapper.QuickMenuServiceDomainMapper
import com.jalvera.domain.sahi360.model.QuickMenuServiceDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSahi360ServiceListUseCase(
    private val repository: Sahi360Repository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<
        GetSahi360ServiceListUseCase.Params,
        List<QuickMenuServiceDomainModel>>(dispatcher) {
    data class Params(
        val page: String?,
        val disableTitle: Boolean
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<List<QuickMenuServiceDomainModel>> {
        /**
         * Inside the mapList lambda the item is the receiver, this, not a parameter. A null page
         * is forwarded to the repository unchanged.
         */
        return repository.getServiceList(params.page, params.disableTitle).mapList {
            QuickMenuServiceDomainMapper.toDomainModel(this)
        }
    }
}
