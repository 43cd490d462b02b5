/*
 * Gets a login URL string from ServicesDataSource.fetchProfileSummary and hands it to the caller's
 * GetLoginUrlWithSSOCallback, passing errors through unchanged.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.pro.GetLoginUrlWithSSOUseCase

class GetLoginUrlWithSSOUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : GetLoginUrlWithSSOUseCase {

    override fun loadLoginUrlWithSso(callback: GetLoginUrlWithSSOUseCase.GetLoginUrlWithSSOCallback) {
        mServicesDataSource.fetchProfileSummary(object : BaseCallback<String> {
            override fun onSuccess(data: String?) {
                // When the returned string is null, neither onLoginUrlReceived nor onError is
                // called, so the caller receives no callback at all.
                data?.let { callback.onLoginUrlReceived(loginUrl = it) }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
