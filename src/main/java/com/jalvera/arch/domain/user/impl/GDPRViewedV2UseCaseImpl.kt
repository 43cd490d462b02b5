/*
 * Passes the given list to ServicesDataSource.fetchItemsByIds and discards the Boolean result and
 * any error, so the caller gets no outcome. The list is forwarded as is, with no check for empty
 * input.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.user.GDPRViewedV2UseCase

class GDPRViewedV2UseCaseImpl constructor(
    private val mServicesDataSource: ServicesDataSource
) : GDPRViewedV2UseCase {

    override fun sendGDPRViewedV2(gdprList: List<*>) {
        mServicesDataSource.fetchItemsByIds(gdprList, object : BaseCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                //No Operation
            }

            override fun onError(error: Error?) {
                //No Operation
            }
        })
    }
}
