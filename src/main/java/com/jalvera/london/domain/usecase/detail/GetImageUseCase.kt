/*
 * Wraps the detail repository's image download as a use case: the URL from Params goes unchanged
 * to getImageData, and its raw Retrofit response flow is the result.
 */
package com.jalvera.london.domain.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

class GetImageUseCase(
    private val repository: AuctionDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetImageUseCase.Params, Response<ResponseBody>>(dispatcher) {

    /**
     * The URL may be null and is forwarded without a check.
     */
    data class Params(val url: String?) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<Response<ResponseBody>> {
        return repository.getImageData(params.url)
    }

}
