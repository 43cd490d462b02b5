/*
 * Receives the outcome of a sent menu-usage report; neither onSuccess nor onError does anything
 * with it.
 */
package com.jalvera.arch.ui.pro.navigationDrawer

import com.jalvera.arch.data.Error
import com.jalvera.arch.model.edr.ProAppMenuUsageEdrResponse

import unnamed.ResponseCallback

class ProAppMenuUsageCallback :
    ResponseCallback<ProAppMenuUsageEdrResponse> {

    override fun onSuccess(proAppMenuUsageEdrResponse: ProAppMenuUsageEdrResponse) {

    }

    override fun onError(error: Error) {

    }
}
