/*
 * Bridges VisitorsPerHourUseCase to AccountDataSource. Each of the two methods issues one request
 * and relays its outcome to the caller's callback: errors go to onError and results go to the
 * matching loaded method. A success with null data throws NullPointerException at the !! instead
 * of reaching the callback.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.arch.domain.pro.VisitorsPerHourUseCase
import com.jalvera.model.widget.visitor.request.ProInstantVisitorsRequest
import com.jalvera.model.widget.visitor.response.ProHourlyVisitedClassifiedsResponse
import com.jalvera.model.widget.visitor.response.ProInstantVisitorResponse

class VisitorsPerHourUseCaseImpl(private val accountDataSource: AccountDataSource) : VisitorsPerHourUseCase {

    override fun loadInstantVisitors(storeId: String, callback: VisitorsPerHourUseCase.InstantVisitorCallback) {
        // The store id is wrapped in a new ProInstantVisitorsRequest on every call instead of
        // being passed as a bare string.
        accountDataSource.fetchProInstantVisitors(
                ProInstantVisitorsRequest(storeId),
                object : BaseCallback<ProInstantVisitorResponse> {
                    override fun onError(error: Error?) = callback.onError(error)

                    override fun onSuccess(data: ProInstantVisitorResponse?) = callback.onInstantVisitorsLoaded(data!!)
                }
        )
    }

    /**
     * offset, selectedUserId and size stay Strings with no parsing or checks here, and they are
     * passed to fetchUsersPage in that order.
     */
    override fun loadStoreHourlyClassifieds(offset: String, selectedUserId: String, size: String, callback: VisitorsPerHourUseCase.LoadStoreHourlyClassifiedsCallback) {
        accountDataSource.fetchUsersPage(offset, selectedUserId, size, object : BaseCallback<ProHourlyVisitedClassifiedsResponse> {
            override fun onError(error: Error?) = callback.onError(error)

            override fun onSuccess(data: ProHourlyVisitedClassifiedsResponse?) {
                callback.onHourlyVisitedClassifiedsLoaded(data!!)
            }

        })
    }
}
