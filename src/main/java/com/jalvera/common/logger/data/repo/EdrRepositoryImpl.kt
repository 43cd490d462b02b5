/*
 * Posts log strings to remote endpoints through cold flows; send encodes a login funnel request as
 * JSON with Moshi and posts it to a fixed relative path, which Retrofit resolves against its base
 * URL.
 */
package com.jalvera.common.logger.data.repo

import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSource
import com.jalvera.common.logger.data.request.LoginFunnelEdrRequest
import com.jalvera.common.logger.domain.EdrRepository
import com.squareup.moshi.Moshi
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
internal class EdrRepositoryImpl(private val remoteDataSource: EdrRemoteDataSource) : EdrRepository {
    override fun sendLog(url: String, model: String?): Flow<Unit> = flow {
        // This runs only when the flow is collected, and again on each collection; a null model
        // sends no body.
        remoteDataSource.postLog(url, model?.toRequestBody())
        emit(Unit)
    }

    override fun send(request: LoginFunnelEdrRequest): Flow<Unit> =
        sendLog(LOGIN_FUNNEL_URL, Moshi.Builder().build().adapter(LoginFunnelEdrRequest::class.java).toJson(request))

    private companion object {
        const val LOGIN_FUNNEL_URL = "funnels/login/trace"
    }
}
