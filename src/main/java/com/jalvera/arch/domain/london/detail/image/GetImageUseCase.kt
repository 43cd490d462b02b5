/*
 * Declares the contract for loading an image by nullable URL, emitting the raw Retrofit response
 * wrapped in Result.
 */
package com.jalvera.arch.domain.london.detail.image

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

interface GetImageUseCase {
    fun getImage(url: String?): Flow<Result<Response<ResponseBody>>>
}
