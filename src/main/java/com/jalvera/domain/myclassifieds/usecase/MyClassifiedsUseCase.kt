/*
 * Requests data from MyClassifiedsRepository.getMyClassifieds as a flow and turns each emitted
 * value into a MyClassifiedsDomainModel. Callers build Params, execute passes its values to the
 * repository, and MyClassifiedsDomainMapper converts each result. The dispatcher is handed on to
 * BaseUseCase.
 */
package com.jalvera.domain.myclassifieds.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.myclassifieds.repo.MyClassifiedsRepository
import com.jalvera.domain.myclassifieds.mapper.MyClassifiedsDomainMapper
import com.jalvera.domain.myclassifieds.model.MyClassifiedsDomainModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MyClassifiedsUseCase(
    private val repository: MyClassifiedsRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<MyClassifiedsUseCase.Params, MyClassifiedsDomainModel>(
    dispatcher
) {
    override fun execute(params: Params): Flow<MyClassifiedsDomainModel> =
        repository.getMyClassifieds(
            params.live,
            params.secureTrade,
            params.sorting,
            params.language,
            params.offset,
            params.query,
            params.classifiedId,
            params.storeUser
        ).map { with(MyClassifiedsDomainMapper) { it.toDomainModel() } }

    data class Params(
        val live: String?,
        val secureTrade: String?,
        val sorting: String?,
        val language: String?,
        val offset: String?,
        val query: String?,
        val classifiedId: String?,
        val pushType: String?,
        val rootType: String?,
        val dopingParam: Int?,
        val storeUser: Long?
    ) : BaseUseCase.Params()
}
