/*
 * Creates a favorite folder by name and adds a classified to it in one repository call, returning
 * that call's Boolean flow unmapped; it takes a folder name where AddFavoriteFolderUseCase takes
 * an id.
 */
package com.jalvera.domain.mostfavorite.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.mostfavorite.repo.MostFavoriteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreateFavoriteFolderAndAddClassifiedUseCase(
    private val repository: MostFavoriteRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<CreateFavoriteFolderAndAddClassifiedUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> =
        repository.createFavoriteFolderAndAddClassified(
            params.folderName,
            params.classifiedId,
            params.source
        )

    /**
     * Nothing here checks folderName, so empty or duplicate names are left to the repository.
     */
    data class Params(
        val folderName : String,
        val classifiedId : Int,
        val source : String
    ) : BaseUseCase.Params()
}
