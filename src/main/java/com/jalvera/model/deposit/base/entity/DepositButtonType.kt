/*
 * Holds the string keys for deposit actions, split by whether the seller or the buyer acts, and a
 * source-only StringDef annotation that lets lint limit String values to these keys.
 */
package com.jalvera.model.deposit.base.entity

import androidx.annotation.StringDef

object DepositButtonType {
    const val confirmBySeller: String = "confirm_by_seller"
    const val rejectBySeller: String = "reject_by_seller"
    const val completeBySeller: String = "complete_by_seller"
    const val evaluateBySeller: String = "evaluate_by_seller"
    const val completeByBuyer: String = "complete_by_buyer"
    const val evaluateByBuyer: String = "evaluate_by_buyer"

    @StringDef(confirmBySeller, rejectBySeller, completeBySeller, evaluateBySeller, completeByBuyer, evaluateByBuyer)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Status
}
