/*
 * Adds a note for an auction by sending the id and text to the repository's fetchByIdAndText, then
 * converting each emitted result into an AuctionNoteDomainModel with AuctionNoteDomainMapper. The
 * dispatcher is only passed on to BaseUseCase.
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
class SetNoteUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SetNoteUseCase.Params, AuctionNoteDomainModel>(dispatcher) {

    /**
     *
     * Set note item usecase implementation
     */
    override fun execute(params: Params): Flow<AuctionNoteDomainModel> {
        // Both arguments are nullable and are not checked here, so null or empty text reaches the
        // repository exactly as given.
        return repository.fetchByIdAndText(params.auctionId, params.content).map {
            AuctionNoteDomainMapper.map(it)
        }
    }


    /**
     *
     * Set note params implementation for adding note for given auction id and text
     */
    data class Params(val auctionId: Long?, val content: String?) : BaseUseCase.Params()
}
