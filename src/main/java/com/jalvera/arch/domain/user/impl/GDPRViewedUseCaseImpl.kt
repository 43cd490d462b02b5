/*
 * Fires a single fetchUserInfo call on ServicesDataSource and ignores both its success data and
 * any error, so sendGDPRViewed returns at once and reports nothing to the caller.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.user.GDPRViewedUseCase

class GDPRViewedUseCaseImpl constructor(
    private val mServicesDataSource: ServicesDataSource
) : GDPRViewedUseCase {

    override fun sendGDPRViewed() {
        mServicesDataSource.fetchUserInfo(object : BaseCallback<Any> {
            override fun onSuccess(data: Any?) {
                //No Operation
            }

            override fun onError(error: Error?) {
                //No Operation
            }
        })
    }
}
