/*
 * Declares submission of a GenericEdrRequest with no callback, so callers get no result or error
 * back.
 */
package com.jalvera.arch.domain.services

import com.jalvera.model.request.GenericEdrRequest

interface GenericEdrUseCase {

    fun submitGenericEdr(genericEdrRequest: GenericEdrRequest)
}
