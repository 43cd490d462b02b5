/*
 * Holds one estate project search result: Gson fills the fields from the JSON keys named in each
 * SerializedName, and Parcelize lets the item travel between Android components. The computed
 * properties list turns the location and delivery date into two display strings.
 */
package com.jalvera.model.estate

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only the constructor properties, in the order they are declared.
 */
@Parcelize
data class EstateProjectSearchItem(
    @SerializedName("id")
    var id: String,

    @SerializedName("projectName")
    val projectName: String?,

    @SerializedName("shortName")
    val shortName: String?,

    @SerializedName("projectPhoto")
    val projectPhoto: String?,

    @SerializedName("catchWord")
    val catchWord: String?,

    @SerializedName("cityName")
    val cityName: String? = "",

    @SerializedName("townName")
    val townName: String? = "",

    @SerializedName("deliveryDate")
    val deliveryDate: String? = "",

    @SerializedName("houseCount")
    val houseCount: Int?,

    @SerializedName("houseTypes")
    val houseTypes: MutableList<String>? = null,

    @SerializedName("companyLogo")
    val companyLogo: String?,

    @SerializedName("companySlug")
    val companySlug: String?,

    @SerializedName("companyName")
    val companyName: String?,

    @SerializedName("companyDetailUrl")
    val companyDetailURL: String?,

    @SerializedName("attributes")
    val attributes: Attributes?,

    @SerializedName("categoryBreadcrumb")
    val categoryBreadcrumb: MutableList<CategoryBreadcrumb>? = null,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double? = 0.0,

    @SerializedName("isVisited")
    val isVisited: Boolean = false,

    @SerializedName("isSelected")
    val isSelected: Boolean = false,


    @SerializedName("quartetName")
    val quartetName: String?,

    @SerializedName("minPrice")
    val minPrice: Double?,

    @SerializedName("maxPrice")
    var maxPrice: Double?,

    @SerializedName("currency")
    val currency: String?,


    ) : Parcelable {

    // Has no backing field, so each read builds a new two-entry list, and changing that list
    // leaves the item untouched.
    @IgnoredOnParcel
    val properties: MutableList<String>
        get() = mutableListOf<String>().also {
            // The template prints a null as "null", so cityName "Izmir" with a null townName gives
            // "Izmir, null".
            it.add("$cityName, $townName")
            // On a null deliveryDate, Kotlin's nullable toString returns the text "null" rather
            // than throwing.
            it.add(deliveryDate.toString())
        }
}
