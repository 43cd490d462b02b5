/*
 * Exposes classified listings as paged data. exec turns Params into a request model and passes it,
 * with a cache scope, to the repository. It then converts each emitted PagingData into domain
 * items through ClassifiedItemDomainMapper. The execute override required by BaseUseCase is a
 * separate path that yields a flow of ClassifiedDomainModel.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds

import androidx.paging.PagingData
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.vehiclevirtualtour.remote.model.classifieds.GetClassifiedsRequestDataModel
import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository
import com.jalvera.domain.vehiclevirtualtour.mapper.ClassifiedItemDomainMapper
import com.jalvera.domain.vehiclevirtualtour.model.classifieds.ClassifiedDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.classifieds.ClassifiedItemDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetClassifiedListUseCase(
    private val repository: VehicleVirtualTourRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetClassifiedListUseCase.Params, ClassifiedDomainModel>(dispatcher) {

    /**
     * Returns the repository flow directly rather than going through execute, so each emission is
     * one PagingData snapshot whose items are mapped in the mapper's scope.
     */
    fun exec(params: Params): Flow<PagingData<ClassifiedItemDomainModel>> {
        return repository.fetchClassifieds(
            GetClassifiedsRequestDataModel(
                live = params.live,
                offset = params.offset,
                limit = params.limit,
                query = params.query
            ),
            params.cacheScope
        ).map { with(ClassifiedItemDomainMapper) { it.toDomain() } }
    }

    override fun execute(params: Params): Flow<ClassifiedDomainModel> {
       // Builds a default model without emitting it.
       return flow {
           ClassifiedDomainModel()
       }
    }

    /**
     * Paging input: offset defaults to 0 and query to null, and cacheScope is handed to the
     * repository alongside the request.
     */
    data class Params(
        val live: Short,
        val limit: Int,
        val offset: Int = 0,
        val query: String? = null,
        val cacheScope: CoroutineScope
    ) : BaseUseCase.Params()
}
