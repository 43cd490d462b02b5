/*
 * Adds a classified to an existing favorite folder by passing the folder id, classified id and
 * source to the repository and returning its Boolean flow. The dispatcher is handed on to
 * BaseUseCase.
 */
package com.jalvera.classifieddetail.domain.usecase.favorite

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddFavoriteFolderUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<AddFavoriteFolderUseCase.Params, Boolean>(dispatcher) {

    data class Params(
        val folderId: String,
        val classifiedId: Int,
        val source: String
    ) : BaseUseCase.Params()

    /**
     * No flow is built here: each Params field maps one to one onto the repository call's named
     * arguments, with no checks or changes.
     */
    override fun createFlow(params: Params): Flow<Boolean> {
        return repository.addClassifiedToFavoriteFolder(
            folderId = params.folderId,
            classifiedId = params.classifiedId,
            source = params.source
        )
    }
}
