/*
 * Loads store users from MyClassifiedsRepository as a flow and converts every list it emits into
 * StoreUsersDomainModel items through StoreUsersDomainMapper.
 */
package com.jalvera.domain.myclassifieds.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.myclassifieds.repo.MyClassifiedsRepository
import com.jalvera.domain.myclassifieds.mapper.StoreUsersDomainMapper
import com.jalvera.domain.myclassifieds.model.StoreUsersDomainModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StoreUsersUseCase(
    private val repository: MyClassifiedsRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<StoreUsersUseCase.Params, List<StoreUsersDomainModel>>(
    dispatcher
) {
    /**
     * The outer map transforms each emitted list, and the inner map converts each user in it, so
     * an empty list stays empty.
     */
    override fun execute(params: Params): Flow<List<StoreUsersDomainModel>> =
        repository.getStoreUsers().map { users -> users.map { with(StoreUsersDomainMapper) { it.toDomainModel() } } }

    data class Params(val id: Long? = null) : BaseUseCase.Params()
}
