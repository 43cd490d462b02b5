/*
 * Declares no method, only a callback type that adds nothing to BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.services.vehicleinquiry

import com.jalvera.arch.domain.BaseUseCaseCallback

interface VehicleDamageWithUsageIdUseCase {

    interface VehicleDamageInquiryWithUsageIdCallback : BaseUseCaseCallback
}
