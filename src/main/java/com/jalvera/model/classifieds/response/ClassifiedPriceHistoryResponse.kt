package com.jalvera.model.classifieds.response

import com.google.gson.annotations.SerializedName

/**
 * Represents the price history of a classified.
 */
data class ClassifiedPriceHistoryResponse(
    /**
     * The initial price of the classified.
     */
    @SerializedName("initialPrice")
    val initialPrice: Double,
    /**
     * The real price of the classified.
     */
    @SerializedName("realPrice")
    val realPrice: Double,
    /**
     * The trend of the price.
     */
    @SerializedName("trend")
    val trend: ClassifiedPriceTrend,
    /**
     * The list of price history items.
     */
    @SerializedName("resultHistory")
    val classifiedPriceHistoryList: List<ClassifiedPriceHistory>,
    /**
     * The price currency type of initial price.
     */
    @SerializedName("initialCurrencyType")
    val initialCurrencyType: ClassifiedPriceCurrency,
    /**
     * The price currency type of real price.
     */
    @SerializedName("realCurrencyType")
    val realCurrencyType: ClassifiedPriceCurrency,
    /**
     * Whether a classified owned by you or not.
     */
    @SerializedName("classifiedOwner")
    val classifiedOwner: Boolean,
    /**
     * The formatted string for title section on view.
     */
    @SerializedName("titleText")
    val titleText: String,
    /**
     * The formatted string for current price section on view.
     */
    @SerializedName("currentPriceText")
    val currentPriceText: String,
    /**
     * The formatted string for second price section on view.
     */
    @SerializedName("secondPriceText")
    val secondPriceText: String,
    /**
     * The formatted string for no result on view.
     */
    @SerializedName("noResultText")
    val noResultText: String,
    /**
     * The favorite date.
     */
    @SerializedName("favoriteDate")
    val favoriteDate: Double,
    /**
     * The formatted favorite date text.
     */
    @SerializedName("favoriteDateText")
    val favoriteDateText: String,
    /**
     * The link to the brand new car price.
     */
    @SerializedName("brandNewCarPriceLink")
    val brandNewCarPriceLink: String,
    /**
     * A described brand new car price.
     */
    @SerializedName("brandNewCarPrice")
    val brandNewCarPrice: String,
    /**
     * The brand of car.
     */
    @SerializedName("brandNewCarBrand")
    val brandNewCarBrand: String,
    /**
     * The model of car.
     */
    @SerializedName("brandNewCarModel")
    val brandNewCarModel: String,
    /**
     * Whether to display a new car price info or not.
     */
    @SerializedName("displayBrandNewCarPrice")
    val displayBrandNewCarPrice: Boolean,
    /**
     * The general price info.
     */
    @SerializedName("priceGeneralInfo")
    val priceGeneralInfo: String,
    /**
     * The tooltip for brand new car price.
     */
    @SerializedName("brandNewCarPriceTooltip")
    val brandNewCarPriceTooltip: String,
    /**
     * Whether to display brand new vehicle info or not.
     */
    @SerializedName("displayBrandNewVehicleInfo")
    val displayBrandNewVehicleInfo: Boolean,
    /**
     * The link text for the brand new car price.
     */
    @SerializedName("brandNewCarPriceLinkText")
    val brandNewCarPriceLinkText: String,
    /**
     * The year information of the brand new car price.
     */
    @SerializedName("brandNewCarPriceYearInfo")
    val brandNewCarPriceYearInfo: String,
    /**
     * The information about price on favorites.
     */
    @SerializedName("priceFavInfo")
    val priceFavInfo: String,
    /**
     * The favorite date without text.
     */
    @SerializedName("favoriteDateWithoutText")
    val favoriteDateWithoutText: String,
    /**
     * The first part of the brand new car price tooltip.
     */
    @SerializedName("brandNewCarPriceTooltip1")
    val brandNewCarPriceTooltip1: String,
    /**
     * The second part of the brand new car price tooltip.
     */
    @SerializedName("brandNewCarPriceTooltip2")
    val brandNewCarPriceTooltip2: String
)
