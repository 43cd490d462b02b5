/*
 * Describes one item of a remote JSON payload as a kotlinx.serialization data class extending
 * BaseRemoteDataModel. Every property is nullable and defaults to null, so a key absent from the
 * JSON decodes to null instead of failing deserialization.
 */
package com.jalvera.data.mostfavorite.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Each SerialName pins a property to its JSON key, so renaming a property leaves the wire format
 * unchanged. The pairs favorite/isFavorite and isNew/new are separate keys decoded independently,
 * and nothing here reconciles them. seoTitle is a JsonElement, so any JSON shape under that key is
 * kept undecoded.
 */
@Serializable
data class MostFavoriteItemRemoteModel(
    @SerialName("categoryId")
    val categoryId: Int? = null,
    @SerialName("cityName")
    val cityName: String? = null,
    @SerialName("classifiedId")
    val classifiedId: Int? = null,
    @SerialName("classifiedUrl")
    val classifiedUrl: String? = null,
    @SerialName("districtName")
    val districtName: String? = null,
    @SerialName("entryDateTime")
    val entryDateTime: Int? = null,
    @SerialName("favorite")
    val favorite: Boolean? = null,
    @SerialName("favoritesCount")
    val favoritesCount: Int? = null,
    @SerialName("hasBoldTitlePromotion")
    val hasBoldTitlePromotion: Boolean? = null,
    @SerialName("hasHighlightPromotion")
    val hasHighlightPromotion: Boolean? = null,
    @SerialName("hasVideo")
    val hasVideo: Boolean? = null,
    @SerialName("imageAltText")
    val imageAltText: String? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("isFavorite")
    val isFavorite: Boolean? = null,
    @SerialName("isNew")
    val isNew: Boolean? = null,
    @SerialName("new")
    val new: Boolean? = null,
    @SerialName("price")
    val price: Double? = null,
    @SerialName("secureTrade")
    val secureTrade: Boolean? = null,
    @SerialName("seoTitle")
    val seoTitle: JsonElement? = null,
    @SerialName("shipping")
    val shipping: Boolean? = null,
    @SerialName("shortName")
    val shortName: String? = null,
    @SerialName("store")
    val store: Boolean? = null,
    @SerialName("title")
    val title: String? = null
) : BaseRemoteDataModel()
