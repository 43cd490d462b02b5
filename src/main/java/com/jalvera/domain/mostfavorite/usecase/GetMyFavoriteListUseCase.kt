/*
 * Loads the favorite folder list from the repository and converts each item with
 * MyFavoriteListDomainMapper, so callers receive a Flow of domain model lists.
 */
package com.jalvera.domain.mostfavorite.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.mostfavorite.repo.MostFavoriteRepository
import com.jalvera.domain.mostfavorite.mapper.MyFavoriteListDomainMapper
import com.jalvera.domain.mostfavorite.model.MyFavoriteListDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * GetMyFavoriteListUseCase has no Params of its own.
 *
 */
class GetMyFavoriteListUseCase(
    private val repository: MostFavoriteRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, List<MyFavoriteListDomainModel>>(dispatcher) {

    /**
     * params is never read, so any BaseUseCase.Params instance works; each emitted list is mapped
     * item by item in order, and an empty list comes out empty.
     */
    override fun execute(params: BaseUseCase.Params): Flow<List<MyFavoriteListDomainModel>> =
        repository.getMyFavoriteList()
            .map { folders -> folders.map { with(MyFavoriteListDomainMapper) { it.map() } } }
}
