/*
 * Holds a seller's feedback scores for description, communication, cargo speed and cargo price,
 * each paired with a nullable color code string, plus an overall average with its own color code
 * and an optional text for when there is not enough feedback. Gson fills each property from the
 * JSON key named in @SerializedName, and @Parcelize generates the Parcelable code so the object
 * can be put in a Bundle or Intent.
 */
package com.jalvera.model.account.sellerprofile.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson builds this class without calling its constructor, so a missing score key leaves that
 * Double at 0.0 instead of failing.
 */
@Parcelize
data class SellerFeedbackSummary(

	@SerializedName("sellerFeedbackDescriptionScore")
	var sellerFeedbackDescriptionScore: Double,

	@SerializedName("sellerFeedbackDescriptionColorCode")
	var sellerFeedbackDescriptionColorCode: String?,
	@SerializedName("sellerFeedbackCommunicationScore")
	var sellerFeedbackCommunicationScore: Double,

	@SerializedName("sellerFeedbackCommunicationColorCode")
	var sellerFeedbackCommunicationColorCode: String?,
	@SerializedName("sellerFeedbackCargoSpeed")
	var sellerFeedbackCargoSpeed: Double,

	@SerializedName("sellerFeedbackCargoSpeedColorCode")
	var sellerFeedbackCargoSpeedColorCode: String?,
	@SerializedName("sellerFeedbackCargoPrice")
	var sellerFeedbackCargoPrice: Double,

	@SerializedName("sellerFeedbackCargoPriceColorCode")
	var sellerFeedbackCargoPriceColorCode: String?,

	@SerializedName("sellerFeedbackAverageColorCode")
	var sellerFeedbackAverageColorCode: String?,
	@SerializedName("notEnoughFeedbackText")
	var notEnoughFeedbackText: String?,
	@SerializedName("sellerFeedbackAverage")
	var sellerFeedbackAverage: Double
) : Parcelable
