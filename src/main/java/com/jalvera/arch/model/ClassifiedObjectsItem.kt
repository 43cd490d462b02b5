/*
 * Holds one item of a JSON payload as Gson maps it onto Kotlin properties, with no logic of its
 * own. Each property's JSON key is given explicitly, so Kotlin names can be renamed without
 * changing what is read. Nested objects are mapped into OperationParameters,
 * CategoryBreadcrumbsItem and LocationsItem, which sit in the same package. Date and time values
 * stay as raw strings and are not parsed here.
 */
package com.jalvera.arch.model

import com.google.gson.annotations.SerializedName

data class ClassifiedObjectsItem(

		@field:SerializedName("categoryContainer")
		val categoryContainer: Any? = null,

		@field:SerializedName("unreadNotifications")
		val unreadNotifications: List<Any?>? = null,

		@field:SerializedName("notes")
		val notes: List<String>? = null,

		@field:SerializedName("messageCount")
		val messageCount: Int? = null,

		@field:SerializedName("terminationDateTime")
		val terminationDateTime: String? = null,

		@field:SerializedName("source")
		val source: Any? = null,

		@field:SerializedName("type")
		val type: String? = null,

		@field:SerializedName("specialCategory")
		val specialCategory: Any? = null,

		@field:SerializedName("productCondition")
		val productCondition: Any? = null,

		@field:SerializedName("originalImageUrl")
		val originalImageUrl: String? = null,

		@field:SerializedName("realEstateClientId")
		val realEstateClientId: Any? = null,

		@field:SerializedName("bankInstallments")
		val bankInstallments: List<Any?>? = null,

		@field:SerializedName("price")
		val price: Double? = null,

		@field:SerializedName("modifiedDateTime")
		val modifiedDateTime: String? = null,

		@field:SerializedName("id")
		val id: Int? = null,

		@field:SerializedName("stock")
		val stock: Int? = null,

		@field:SerializedName("classifiedAssignedToRealEstateClient")
		val classifiedAssignedToRealEstateClient: Boolean? = null,

		@field:SerializedName("showMap")
		val showMap: Boolean? = null,

		@field:SerializedName("modelYear")
		val modelYear: Int? = null,

		@field:SerializedName("operationParameters")
		val operationParameters: OperationParameters? = null,

		@field:SerializedName("firstActivationDateTime")
		val firstActivationDateTime: String? = null,

		@field:SerializedName("dailyDeal")
		val dailyDeal: String? = null,

		@field:SerializedName("feedbackCount")
		val feedbackCount: Int? = null,

		@field:SerializedName("categoryBreadcrumbs")
		val categoryBreadcrumbs: List<CategoryBreadcrumbsItem?>? = null,

		@field:SerializedName("shortName")
		val shortName: String? = null,

		@field:SerializedName("status")
		val status: String? = null,

		@field:SerializedName("cargoType")
		val cargoType: Any? = null,

		@field:SerializedName("expertiseReportVisibilityForStandardUser")
		val expertiseReportVisibilityForStandardUser: Boolean? = null,

		@field:SerializedName("expirationDateTime")
		val expirationDateTime: String? = null,

		@field:SerializedName("hasBankInstallments")
		val hasBankInstallments: Boolean? = null,

		@field:SerializedName("entryDateTime")
		val entryDateTime: String? = null,

		@field:SerializedName("title")
		val title: String? = null,

		@field:SerializedName("expertiseReportId")
		val expertiseReportId: Int? = null,

		@field:SerializedName("storeShowCaseClassified")
		val storeShowCaseClassified: Boolean? = null,

		@field:SerializedName("hasVirtualTour")
		val hasVirtualTour: Boolean? = null,

		@field:SerializedName("imageUrl")
		val imageUrl: String? = null,

		@field:SerializedName("currency")
		val currency: String? = null,

		@field:SerializedName("viewCount")
		val viewCount: Int? = null,

		@field:SerializedName("demonstrationCount")
		val demonstrationCount: Int? = null,

		@field:SerializedName("live")
		val live: Int? = null,

		@field:SerializedName("realEstateClientName")
		val realEstateClientName: Any? = null,

		@field:SerializedName("activationDateTime")
		val activationDateTime: String? = null,

		@field:SerializedName("secureTrade")
		val secureTrade: Boolean? = null,

		@field:SerializedName("unreadMessageCount")
		val unreadMessageCount: Int? = null,

		@field:SerializedName("storeId")
		val storeId: Int? = null,

		@field:SerializedName("promotions")
		val promotions: List<Any?>? = null,

		@field:SerializedName("classifiedApprovalInfo")
		val classifiedApprovalInfo: Any? = null,

		@field:SerializedName("locations")
		val locations: List<LocationsItem?>? = null,

		@field:SerializedName("favoriteCount")
		val favoriteCount: Int? = null
)
