/*
 * Deletes the note on an auction by passing its id to the auction detail repository and returning
 * the Boolean flow from that call.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AuctionDeleteNoteUseCase(private val repository: AuctionDetailRepository,
							   private val dispatcher: CoroutineDispatcher
): BaseUseCase<AuctionDeleteNoteUseCase.Params, Boolean>(dispatcher){
	override fun execute(params: Params): Flow<Boolean> =
		repository.deleteNote(params.auctionId)


	/**
	 * A null auctionId is passed on unchanged.
	 */
	data class Params(val auctionId: Long?): BaseUseCase.Params()
}
