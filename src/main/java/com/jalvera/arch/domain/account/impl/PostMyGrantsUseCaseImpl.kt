/*
 * Posts a list of grants through the account data source's fetchList call and ignores both the
 * outcome and any error.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountDataSource

@StabilityInferred(parameters = 0)
class PostMyGrantsUseCaseImpl(private val accountDataSource: AccountDataSource) : PostMyGrantsUseCase {
    override fun postMyGrants(request: List<Any>) {
        accountDataSource.fetchList(request, object : BaseCallback<Any?> {
            override fun onSuccess(data: Any?) {}
            override fun onError(error: Error?) {}
        })
    }
}
