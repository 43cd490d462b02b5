package com.jalvera.arch.domain.pro.tour.checkgimbalupdate

import kotlinx.coroutines.flow.Flow

interface CheckGimbalUpdateUseCase {
    /**
     * The element type is left as a star projection, so collectors must cast what they receive.
     */
    fun checkGimbalUpdate(gimbalModel: Int): Flow<*>
}
