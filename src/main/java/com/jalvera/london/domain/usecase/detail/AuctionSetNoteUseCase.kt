/*
 * Creates a note on an auction: the auction id and note text from Params go to the detail
 * repository's setNote, and the note response flow it returns is passed back as is.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import com.jalvera.london.manager.AuctionNoteResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AuctionSetNoteUseCase(private val repository: AuctionDetailRepository,
							private val dispatcher: CoroutineDispatcher
): BaseUseCase<AuctionSetNoteUseCase.Params, AuctionNoteResponse>(dispatcher){
	override fun execute(params: Params): Flow<AuctionNoteResponse> =
		repository.setNote(params.auctionId, params.content)


	/**
	 * Both fields may be null and are forwarded unchecked.
	 */
	data class Params(val auctionId: Long?, val content: String?): BaseUseCase.Params()
}
