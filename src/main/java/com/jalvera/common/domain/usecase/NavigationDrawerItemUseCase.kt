/*
 * Provides navigation drawer items as a flow of domain models for a given language and corporate
 * flag. execute converts the caller's default list to local data models, asks the repository for
 * the list, and maps each emitted list back to domain models; the dispatcher goes to BaseUseCase.
 */
package com.jalvera.common.domain.usecase

import com.jalvera.common.data.repo.NavigationDrawerItemRepository
import com.jalvera.common.domain.mapper.NavigationDrawerItemDomainMapper
import com.jalvera.common.domain.model.NavigationDrawerItemDomainModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.mapList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class NavigationDrawerItemUseCase(
    private val repository: NavigationDrawerItemRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<NavigationDrawerItemUseCase.Params, List<NavigationDrawerItemDomainModel>>(
    dispatcher = dispatcher
) {
    override fun execute(params: Params): Flow<List<NavigationDrawerItemDomainModel>> =
        repository.getNavigationDrawerItemList(
            language = params.language,
            isCorporate = params.isCorporate,
            defaultList = params.defaultList.map {
                with(NavigationDrawerItemDomainMapper) { it.toLocalDataModel() }
            }.toMutableList()
        ).mapList {
            with(NavigationDrawerItemDomainMapper) { toDomainModel() }
        }

    /**
     * language and isCorporate may be null and are passed to the repository as they are.
     */
    data class Params(
        val language: String?,
        val isCorporate: Boolean?,
        val defaultList: List<NavigationDrawerItemDomainModel>,
    ) : BaseUseCase.Params()
}
