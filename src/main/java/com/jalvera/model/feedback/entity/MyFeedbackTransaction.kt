/*
 * Parcelable Entity with an id, buyer and seller MyFeedbackUser values and a transaction date
 * string, all nullable and null by default.
 */
package com.jalvera.model.feedback.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyFeedbackTransaction(
    var id: Long? = null,
    var buyer: MyFeedbackUser? = null,
    var seller: MyFeedbackUser? = null,
    var prettyTransactionDate: String? = null
): Entity()
