/*
 * Fetches the favorite lists from the repository as a flow of MyFavoriteListDetail items and needs
 * no inputs of its own.
 */
package com.jalvera.classifieddetail.domain.usecase.favorite

import com.jalvera.classifieddetail.data.remote.model.favorite.MyFavoriteListDetail
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetFavoriteListUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, List<MyFavoriteListDetail>>(dispatcher) {

    /**
     * The params argument is ignored, so callers may pass any BaseUseCase.Params. The result is
     * the repository's flow as it is.
     */
    override fun createFlow(params: BaseUseCase.Params): Flow<List<MyFavoriteListDetail>> {
        return repository.getFavoriteList()
    }
}
