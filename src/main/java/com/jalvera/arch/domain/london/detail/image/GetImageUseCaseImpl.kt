/*
 * Fetches an image through the bid-detail remote source, running the request via the inherited
 * launchFlowRequest and then narrowing the flow's element type.
 */
package com.jalvera.arch.domain.london.detail.image

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.london.remote.BidDetailRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import retrofit2.Response

class GetImageUseCaseImpl(private val remoteDataSource: BidDetailRemoteDataSource) : BaseCoroutineUseCase(),
    GetImageUseCase {
    override fun getImage(url: String?): Flow<Result<Response<ResponseBody>>> {
        // The URL reaches the data source as given, null included. The cast only checks for Result
        // at runtime, so the Response<ResponseBody> argument is never verified here.
        return launchFlowRequest(
            remoteDataSource.getImage(url)
        ).map { it as Result<Response<ResponseBody>> }
    }
}
