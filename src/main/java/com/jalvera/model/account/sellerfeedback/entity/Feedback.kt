/*
 * Groups the nested transaction, listing, feedback and related feedback objects of one JSON
 * feedback record.
 */
package com.jalvera.model.account.sellerfeedback.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key feedback fills transactionFeedback; any of the four parts may be null.
 */
@Parcelize
data class Feedback(
    @SerializedName("transaction") var transaction: Transaction?,
    @SerializedName("classified") var classified: Classified?,
    @SerializedName("feedback") var transactionFeedback: TransactionFeedback?,
    @SerializedName("relatedFeedback") var relatedFeedback: RelatedFeedback?
): Parcelable
