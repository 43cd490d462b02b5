/*
 * Creates a favorite folder with a given name and adds a classified to it in a single repository
 * call, returning that call's Boolean flow. Only the folder name is reshaped before the call.
 */
package com.jalvera.classifieddetail.domain.usecase.favorite

import android.net.Uri
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreateFavoriteFolderAndAddClassifiedUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<CreateFavoriteFolderAndAddClassifiedUseCase.Params, Boolean>(dispatcher) {

    data class Params(
        val folderName: String,
        val classifiedId: Int,
        val source: String
    ) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<Boolean> {
        return repository.createFavoriteFolderAndAddClassified(
            // The second argument of Uri.encode lists characters left unencoded
            folderName = Uri.encode(params.folderName.trim(), "UTF-8"),
            classifiedId = params.classifiedId,
            source = params.source
        )
    }
}
