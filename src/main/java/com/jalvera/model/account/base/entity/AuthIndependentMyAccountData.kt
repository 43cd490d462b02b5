/*
 * Wraps one comparisonClassifiedCount value in a data class marked immutable.
 */
package com.jalvera.model.account.base.entity

import javax.annotation.concurrent.Immutable

@Immutable
data class AuthIndependentMyAccountData(
    val comparisonClassifiedCount: Int
)
