/*
 * Changes a note's text by sending the auction id and new content to the repository's
 * fetchByIdAndCode, then converting each emitted value through AuctionNoteDomainMapper. Its Params
 * and output type match SetNoteUseCase, and only the repository call differs.
 */
package com.jalvera.domain.london.usecase.note

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.note.AuctionNoteDomainMapper
import com.jalvera.domain.london.model.response.note.AuctionNoteDomainModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ViewModelScoped
class UpdateNoteUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateNoteUseCase.Params, AuctionNoteDomainModel>(dispatcher) {

    /**
     *
     * Update note item usecase implementation
     */
    override fun execute(params: Params): Flow<AuctionNoteDomainModel> {
        // content goes straight into the repository's second argument, and null values are not
        // filtered before the call.
        return repository.fetchByIdAndCode(params.auctionId, params.content).map {
            AuctionNoteDomainMapper.map(it)
        }
    }


    /**
     *
     * Update note params implementation for updating note content
     */
    data class Params(val auctionId: Long?, val content: String?) : BaseUseCase.Params()
}
