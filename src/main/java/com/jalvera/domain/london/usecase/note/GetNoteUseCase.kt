/*
 * Reads an auction's note by calling the repository's fetchBids with the given id and turning each
 * emitted value into an AuctionNoteDomainModel through AuctionNoteDomainMapper. Hilt keeps one
 * instance per ViewModel scope.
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
class GetNoteUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetNoteUseCase.Params, AuctionNoteDomainModel>(dispatcher) {

    /**
     *
     * Get note item usecase implementation
     */
    override fun execute(params: Params): Flow<AuctionNoteDomainModel> {
        return repository.fetchBids(params.auctionId).map {
            // The mapping runs once for each repository emission, so each update reaches
            // collectors as a new domain model.
            AuctionNoteDomainMapper.map(it)
        }
    }


    /**
     *
     * Get note params implementation for retrieving current note
     */
    data class Params(var auctionId: Long?) : BaseUseCase.Params()
}
