/*
 * Defines only a callback type, for a trigger response or an error.
 */
package com.jalvera.arch.domain.services.commentmanagement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface SellerProfileTriggerUseCase {

    interface CallBack: BaseUseCaseCallback {

        fun onTriggerSent(response: Any)
    }
}
