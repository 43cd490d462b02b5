package com.jalvera.domain.mostfavorite.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.mostfavorite.remote.request.MostFavoriteRequest
import com.jalvera.data.mostfavorite.repo.MostFavoriteRepository
import com.jalvera.domain.mostfavorite.mapper.MostFavoriteDomainMapper
import com.jalvera.domain.mostfavorite.model.MostFavoriteDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * UseCase is responsible for getting the most favorite list and providing it as a domain model.
 *
 */
class GetMostFavoriteList(private val repository: MostFavoriteRepository, private val dispatcher: CoroutineDispatcher) :
    BaseUseCase<GetMostFavoriteList.Params, MostFavoriteDomainModel>(dispatcher) {

    /**
     * Requests the most favorite list and maps the result to the domain model.
     * @param params of the request
     */
    override fun execute(params: Params): Flow<MostFavoriteDomainModel> {
        // Every field is forwarded positionally, so the argument order here must match the
        // MostFavoriteRequest constructor exactly; for example, maxPrice sits before minPrice, and
        // swapping same-typed Ints would compile silently. Nulls pass through unchanged.
        return repository
            .getMostFavoriteList(
                MostFavoriteRequest(
                    params.categoryId,
                    params.categoryLevel,
                    params.maxPrice,
                    params.minPrice,
                    params.isSecureTrade,
                    params.offSet,
                    params.pagingSize,
                    params.sorting,
                    params.top,
                    params.userId
                )
            )
            .map { with(MostFavoriteDomainMapper) { it.map() } }
    }

    /**
     * The UseCase request values passed on to the repository.
     * @param categoryId Category of the products
     * @param categoryLevel Level of the given category
     * @param maxPrice Max price used to filter products
     * @param minPrice Min price used to filter products
     * @param isSecureTrade Secure trade filter
     * @param offSet Offset value
     * @param pagingSize Page size
     * @param sorting Sort order of the products
     */
    data class Params(
        val categoryId: Int?,
        val categoryLevel: Int?,
        val maxPrice: Int?,
        val minPrice: Int?,
        val isSecureTrade: Boolean?,
        val offSet: Int?,
        val pagingSize: Int?,
        val sorting: String?,
        val top: Int?,
        val userId: String?
    ) : BaseUseCase.Params()
}
