/*
 * Adapts the SDK's OTCallback to two optional Kotlin lambdas and passes each OTResponse straight
 * through. When a lambda is null, that outcome is ignored.
 */
package com.jalvera.arch.util.analytics.onetrust

import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

class StartSdkCallback(
    private val successCallback: ((OTResponse) -> Unit)?,
    private val failureCallback: ((OTResponse) -> Unit)?
) : OTCallback {

    override fun onFailure(response: OTResponse) {
        failureCallback?.invoke(response)
    }

    override fun onSuccess(response: OTResponse) {
        successCallback?.invoke(response)
    }
}
