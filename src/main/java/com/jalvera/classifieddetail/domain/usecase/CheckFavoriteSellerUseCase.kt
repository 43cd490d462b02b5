/*
 * Asks the repository whether a seller is a favorite and returns its Flow of Boolean unchanged.
 * The seller id is a String here and is passed on exactly as given, with no parsing, trimming or
 * blank check.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CheckFavoriteSellerUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<CheckFavoriteSellerUseCase.Params, Boolean>(dispatcher) {
    data class Params(val sellerId: String) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<Boolean> =
        repository.checkFavoriteSeller(params.sellerId)
}
