/*
 * Declares the posting of a list of grants; no result is passed to any callback.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.domain.BaseUseCaseCallback

@Suppress("EmptyClassBlock")
interface PostMyGrantsUseCase {
    fun postMyGrants(request: List<Any>)

    interface UseCaseCallback : BaseUseCaseCallback
}
