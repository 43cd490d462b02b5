/*
 * Deletes a user photo by passing the image id from Params to the repository and returning the
 * repository's Boolean flow.
 */
package com.jalvera.domain.accountinformation.usecase.accountinformation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher is handed to BaseUseCase and is not used directly in this class.
 */
@ViewModelScoped
class DeleteUserPhotoUseCase @Inject constructor(
    private val repository: AccountInformationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<DeleteUserPhotoUseCase.Params, Boolean>(dispatcher) {

    /**
     * Only builds the flow, returning the repository's flow as is with no mapping.
     */
    override fun execute(params: Params): Flow<Boolean> {
        return repository.deleteUserPhoto(userImageId = params.userImageId)
    }

    /**
     * userImageId is nullable and passed on unchanged, with no null check in this class.
     */
    data class Params(
        val userImageId: String?
    ) : BaseUseCase.Params()
}
