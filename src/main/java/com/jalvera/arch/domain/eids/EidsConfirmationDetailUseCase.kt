package com.jalvera.arch.domain.eids

import kotlinx.coroutines.flow.Flow

/**
 * Both arguments are nullable and passed through as given; the emitted element type is left open
 * as Flow<*>.
 */
interface EidsConfirmationDetailUseCase {
    fun getConfirmationDetail(identityNumber: String?, birthDate: String?): Flow<*>
}
