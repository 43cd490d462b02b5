/*
 * Binds the trigger use case to a ServicesDataSource held as a private property. The interface
 * declares no methods to override.
 */
package com.jalvera.arch.domain.services.commentmanagement.impl

import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.commentmanagement.SellerProfileTriggerUseCase

internal class SellerProfileTriggerUseCaseImpl(
        private val servicesDataSource: ServicesDataSource
): SellerProfileTriggerUseCase
