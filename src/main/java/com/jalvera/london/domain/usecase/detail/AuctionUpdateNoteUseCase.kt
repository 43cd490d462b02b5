/*
 * Edits an existing auction note by sending the auction id and new text to the detail repository's
 * updateNote and returning its note response flow.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import com.jalvera.london.manager.AuctionNoteResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AuctionUpdateNoteUseCase(private val repository: AuctionDetailRepository,
							   private val dispatcher: CoroutineDispatcher
): BaseUseCase<AuctionUpdateNoteUseCase.Params, AuctionNoteResponse>(dispatcher){
	override fun execute(params: Params): Flow<AuctionNoteResponse> =
		repository.updateNote(params.auctionId, params.content)


	/**
	 * Has the same shape as the set-note Params; null values reach the repository unchanged.
	 */
	data class Params(val auctionId: Long?, val content: String?): BaseUseCase.Params()
}
