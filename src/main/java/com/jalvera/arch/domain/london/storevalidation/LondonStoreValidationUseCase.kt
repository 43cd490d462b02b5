/*
 * Declares three store validation operations. Each returns a flow whose element type is left open
 * by the star projection.
 */
package com.jalvera.arch.domain.london.storevalidation

import com.jalvera.arch.ui.london.data.LondonStoreValidateRequest

import kotlinx.coroutines.flow.Flow

interface LondonStoreValidationUseCase {
    fun validateStore(request: LondonStoreValidateRequest): Flow<*>
    fun getValidationStatus(): Flow<*>
    fun getValidationOptions(): Flow<*>
}
