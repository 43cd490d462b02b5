/*
 * Holds a time-extension offer that Gson reads from JSON, using the key in each SerializedName.
 * The same object is passed between Android components as a Parcelable. Callers read the flags,
 * offer items and thresholds directly. The eight text fields are private and reached only through
 * the getters and setters below, so a read never yields null. Nothing here checks values or
 * relates fields to each other.
 */
package com.jalvera.model.timeextendoffer.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from every constructor property, private ones included, so a
 * copy sent through a Bundle keeps the text fields. Every parameter has a default, so Kotlin also
 * emits a no-argument constructor. Gson can build the object through it, which means a missing key
 * keeps its default, for example defaultOpenTrasholdHigh stays 0.
 */
@Parcelize
data class TimeExtendOffer(
	@SerializedName("offerItems")
	var offerItems : List<TimeExtendOfferItem>? = null,

	@SerializedName("requiresAction")
	var isRequiresAction : Boolean = false,

	@SerializedName("headerPromoText")
	private var headerPromoText : String? = null,

	@SerializedName("detailedExplanation")
	private var detailedExplanation : String? = null,

	@SerializedName("textMobileAltText")
	private var textMobileAltText : String? = null,

	@SerializedName("textMobileMoreInfoLink")
	private var textMobileMoreInfoLink : String? = null,

	@SerializedName("mobileHeaderText")
	private var mobileHeaderText : String? = null,

	@SerializedName("mobileHeaderTextFromNotification")
	private var mobileHeaderTextFromNotification : String? = null,

	@SerializedName("abGroup")
	private var abGroup : String? = null,

	@SerializedName("strikeThroughAB")
	private var strikeThroughAB : String? = null,

	@SerializedName("showDiscounts")
	var isShowDiscounts : Boolean = false,

	@SerializedName("defaultOpenTrasholdMedium")
	var defaultOpenTrasholdMedium : Long = 0,

	@SerializedName("defaultOpenTrasholdHigh")
	var defaultOpenTrasholdHigh : Long = 0,

	@SerializedName("brandNewVehicleTimeExtendOffer")
	var isBrandNewVehicleTimeExtendOffer : Boolean = false

) : Parcelable{
    /**
     * Each getter in this group turns a null field into an empty string. A missing abGroup key, or
     * an explicit null for it, therefore reads back as "".
     */
    fun getAbGroup(): String {
        return abGroup ?: ""
    }

    fun getDetailedExplanation(): String {
		return detailedExplanation ?: ""
	}

	fun getHeaderPromoText(): String {
		return  headerPromoText ?: ""
	}

	fun getMobileHeaderText(): String {
		return  mobileHeaderText ?: ""
	}

	fun getMobileHeaderTextFromNotification(): String {
		return  mobileHeaderTextFromNotification ?: ""
	}

	fun getStrikeThroughAB(): String {
		return  strikeThroughAB ?: ""
	}

	fun getTextMobileAltText(): String {
		return  textMobileAltText ?: ""
	}

	fun getTextMobileMoreInfoLink(): String {
		return  textMobileMoreInfoLink?: ""
	}
	/**
	 * Each setter stores its argument unchanged, null included. Through the getters, setting null
	 * and setting "" read back the same, so callers cannot tell the two apart.
	 */
	fun setAbGroup(abGroup: String?) {
		this.abGroup = abGroup
	}

	fun setDetailedExplanation(detailedExplanation: String?) {
		this.detailedExplanation = detailedExplanation
	}

	fun setHeaderPromoText(headerPromoText: String?) {
		this.headerPromoText = headerPromoText
	}

	fun setMobileHeaderText(mobileHeaderText: String?) {
		this.mobileHeaderText = mobileHeaderText
	}

	fun setMobileHeaderTextFromNotification(mobileHeaderTextFromNotification: String?) {
		this.mobileHeaderTextFromNotification = mobileHeaderTextFromNotification
	}

	fun setStrikeThroughAB(strikeThroughAB: String?) {
		this.strikeThroughAB = strikeThroughAB
	}

	fun setTextMobileAltText(textMobileAltText: String?) {
		this.textMobileAltText = textMobileAltText
	}

	fun setTextMobileMoreInfoLink(textMobileMoreInfoLink: String?) {
		this.textMobileMoreInfoLink = textMobileMoreInfoLink
	}
}
