/*
 * Adds a classified to an existing favorite folder: the folder id, classified id and source go
 * straight to the repository, and its Boolean flow is returned unchanged.
 */
package com.jalvera.domain.mostfavorite.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.mostfavorite.repo.MostFavoriteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddFavoriteFolderUseCase(
    private val repository: MostFavoriteRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<AddFavoriteFolderUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> =
        repository.addClassifiedToFavoriteFolder(
            params.folderId,
            params.classifiedId,
            params.source
        )

    /**
     * Nothing here checks these values, so an empty folderId or source reaches the repository as
     * is.
     */
    data class Params(
        val folderId : String,
        val classifiedId : Int,
        val source : String
    ) : BaseUseCase.Params()
}
