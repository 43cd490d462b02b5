package com.jalvera.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parameters of a generic EDR event ([GenericEdrRequest.params]): how a search was started, the
 * category levels of the result, the classified shown and the campaign banner tapped. Every field
 * is optional; Gson leaves unset ones out of the request.
 */
@Parcelize
data class Params(
    @SerializedName("searchTypePrimary") var searchTypePrimary: String? = null,
    @SerializedName("searchTypeSecondary") var searchTypeSecondary: String? = null,
    @SerializedName("searchTypeView") var searchTypeView: String? = null,
    @SerializedName("searchTypeCity") var searchTypeCity: String? = null,
    @SerializedName("searchTypeTown") var searchTypeTown: String? = null,
    @SerializedName("searchTypeDistrict") var searchTypeDistrict: String? = null,
    @SerializedName("searchTypeQuarter") var searchTypeQuarter: String? = null,
    @SerializedName("searchResultCategoryId") var searchResultCategoryId: Int? = null,
    @SerializedName("searchResultCategoryLevel0") var searchResultCategoryLevel0: Int? = null,
    @SerializedName("searchResultCategoryLevel1") var searchResultCategoryLevel1: Int? = null,
    @SerializedName("searchResultCategoryLevel2") var searchResultCategoryLevel2: Int? = null,
    @SerializedName("searchResultCategoryLevel3") var searchResultCategoryLevel3: Int? = null,
    @SerializedName("searchResultCategoryLevel4") var searchResultCategoryLevel4: Int? = null,
    @SerializedName("searchResultCategoryLevel5") var searchResultCategoryLevel5: Int? = null,
    @SerializedName("searchResultCategoryLevel6") var searchResultCategoryLevel6: Int? = null,
    @SerializedName("searchResultCategoryLevel7") var searchResultCategoryLevel7: Int? = null,
    @SerializedName("suggestedsearchcategories") var suggestedsearchcategories: List<String>? = null,
    @SerializedName("suggestedsearchcategoriesstring") var suggestedsearchcategoriesstring: String? = null,
    @SerializedName("selectedsearchcategory") var selectedsearchcategory: Int? = null,
    @SerializedName("searchedtext") var searchedtext: String? = null,
    @SerializedName("influencerUserID") var influencerUserID: String? = null,
    @SerializedName("shoppingCampaignBannerName") var shoppingCampaignBannerName: String? = null,
    @SerializedName("shoppingCampaignBannerOrder") var shoppingCampaignBannerOrder: Int? = null,
    @SerializedName("classifiedId") var classifiedId: Int? = null,
    @SerializedName("classifiedDetailCategoryId") var classifiedDetailCategoryId: Int? = null
) : Parcelable
