/*
 * Immutable holder of six nullable page, action, id and error fields.
 */
package com.jalvera.domain.sahi360.model

import androidx.annotation.Keep

import com.jalvera.core.domain.model.BaseDomainModel

@Keep
data class SellOtoBidEdrDomainModel(
        val page: String?,
        val action: String?,
        val trackId: String?,
        val preValuationId: String?,
        val errorCode: String?,
        val errorMessage: String?)
    : BaseDomainModel()
