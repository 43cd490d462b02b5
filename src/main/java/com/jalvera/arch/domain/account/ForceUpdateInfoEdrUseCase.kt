/*
 * Fire-and-forget contract for submitting a ForceUpdateInfoEdrRequest; it returns nothing and
 * takes no callback.
 */
package com.jalvera.arch.domain.account

import com.jalvera.model.request.ForceUpdateInfoEdrRequest

interface ForceUpdateInfoEdrUseCase {
    fun submitForceUpdateInfoEdr(request: ForceUpdateInfoEdrRequest)
}
