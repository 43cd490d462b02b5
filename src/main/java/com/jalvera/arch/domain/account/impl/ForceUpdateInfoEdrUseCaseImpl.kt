/*
 * Sends force-update event data to the account data source without waiting for a result or
 * reporting one.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.arch.domain.account.ForceUpdateInfoEdrUseCase
import com.jalvera.model.request.ForceUpdateInfoEdrRequest

@StabilityInferred(parameters = 0)
class ForceUpdateInfoEdrUseCaseImpl(private val dataSource: AccountDataSource) :
    ForceUpdateInfoEdrUseCase {
    /**
     * The request is passed on unchanged, and callers get no success or error signal.
     */
    override fun submitForceUpdateInfoEdr(request: ForceUpdateInfoEdrRequest) {
        dataSource.sendForceUpdateInfo(request)
    }
}
