package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

/**
 * Represents Classified Price History API response
 */
data class ClassifiedPriceHistoryResponse(

		@SerializedName("initialPrice")
		val initialPrice: Double,

		@SerializedName("realPrice")
		val realPrice: Double,

		@SerializedName("trend")
		val trend: ClassifiedPriceTrend,

		@SerializedName("resultHistory")
		val classifiedPriceHistoryList: List<ClassifiedPriceHistory>,

		@SerializedName("initialCurrencyType")
		val initialCurrencyType: ClassifiedPriceCurrency,

		@SerializedName("realCurrencyType")
		val realCurrencyType: ClassifiedPriceCurrency,

		@SerializedName("classifiedOwner")
		val classifiedOwner: Boolean,

		@SerializedName("titleText")
		val titleText: String,

		@SerializedName("currentPriceText")
		val currentPriceText: String,

		@SerializedName("secondPriceText")
		val secondPriceText: String,

		@SerializedName("noResultText")
		val noResultText: String,

		@SerializedName("favoriteDate")
		val favoriteDate: Double,

		@SerializedName("favoriteDateText")
		val favoriteDateText: String
)
