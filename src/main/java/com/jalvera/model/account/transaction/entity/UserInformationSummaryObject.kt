/*
 * Holds a parcelable summary of one user: id, username, registration date, transaction count,
 * score and validation strings, with null or zero defaults.
 */
package com.jalvera.model.account.transaction.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class UserInformationSummaryObject(
        var id: String? = null,
        var username: String? = null,
        var registrationDate: Date? = null,
        var transactionCount: Int = 0,
        var score: Float = 0f,
        var validation: List<String>? = null) : Entity() {
    /**
     * Prints all six constructor fields in declaration order.
     */
    override fun toString() = "UserInformationSummaryObject(id=$id, username=$username, registrationDate=$registrationDate, transactionCount=$transactionCount, score=$score, validation=$validation)"
}
