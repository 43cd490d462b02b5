/*
 * Removes the note for an auction by passing its id to the repository's delete call and returning
 * that call's Boolean flow unchanged, with the dispatcher handed to BaseUseCase.
 */
package com.jalvera.domain.london.usecase.note

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class DeleteNoteUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<DeleteNoteUseCase.Params, Boolean>(dispatcher) {

    /**
     *
     * Delete note item usecase implementation
     */
    override fun execute(params: Params): Flow<Boolean> {
        // No mapping step is applied, and a null auctionId is forwarded as is for the repository
        // to handle.
        return repository.deleteNote(params.auctionId)
    }


    /**
     *
     * Delete note params implementation for removing notes
     */
    data class Params(val auctionId: Long?) : BaseUseCase.Params()
}
