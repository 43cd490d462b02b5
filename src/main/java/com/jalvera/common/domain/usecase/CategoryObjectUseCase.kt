package com.jalvera.common.domain.usecase

import com.jalvera.common.data.repo.CategoryObjectRepository
import com.jalvera.common.domain.mapper.CategoryObjectDomainMapper.toDomainModel
import com.jalvera.common.domain.model.CategoryObjectDomainModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.mapList

import dagger.hilt.android.scopes.ViewModelScoped

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class CategoryObjectUseCase(
    private val repository: CategoryObjectRepository,
    private val dispatcher: CoroutineDispatcher
): BaseUseCase<CategoryObjectUseCase.Params, List<CategoryObjectDomainModel>>(dispatcher) {

    /**
     * language may be null; it is passed to the repository unchanged.
     */
    data class Params(val language: String?) : BaseUseCase.Params()

    /**
     * Each call asks the repository again; this class keeps no results.
     */
    override fun execute(params: Params): Flow<List<CategoryObjectDomainModel>> =
        repository.getCategoryObjectList(params.language).mapList { toDomainModel() }
}
