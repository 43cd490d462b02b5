/*
 * Holds a feedback record with an id plus status, comment and rating, all kept as nullable strings
 * read from JSON by Gson.
 */
package com.jalvera.model.account.sellerfeedback.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionFeedback(

	@field:SerializedName("status")
	var status: String?,

	@field:SerializedName("id")
	var id: Int,

	@field:SerializedName("comment")
	var comment: String?,

	@field:SerializedName("rating")
	var rating: String?
) : Parcelable
