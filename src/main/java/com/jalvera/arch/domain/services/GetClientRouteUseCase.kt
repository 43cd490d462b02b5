/*
 * Declares a ClientRoute lookup by id; the callback's route parameter is nullable, so receivers
 * must handle null.
 */
package com.jalvera.arch.domain.services

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.deeplink.response.ClientRoute

interface GetClientRouteUseCase {

    fun getClientRoute(id: String, callback: ClientRouteUseCaseCallback)

    interface ClientRouteUseCaseCallback : BaseUseCaseCallback {
        fun onClientRouteLoaded(clientRoute: ClientRoute?)
    }
}
