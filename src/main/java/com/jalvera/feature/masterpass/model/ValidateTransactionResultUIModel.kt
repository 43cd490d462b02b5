/*
 * UI model carrying a validated transaction's reference number, token and card id, each nullable.
 */
package com.jalvera.feature.masterpass.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class ValidateTransactionResultUIModel(
    val refNo: String?,
    val token: String?,
    val cardUniqueId: String?
) : BaseUIModel()
