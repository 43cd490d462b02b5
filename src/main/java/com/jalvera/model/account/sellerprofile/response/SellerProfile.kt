/*
 * Holds a seller's public profile as decoded from a JSON response, with each property bound to its
 * JSON key through Gson's @SerializedName, so renaming a property is safe but changing an
 * annotation string breaks parsing. Nested objects such as the store, badge, comment statistics,
 * feedback summary and feedback list are typed by other model classes. The Parcelize plugin
 * generates the Parcelable code, so every property type, nested ones included, must be one
 * Parcelize can write to a Parcel.
 */
package com.jalvera.model.account.sellerprofile.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.sellerprofile.entity.SellerCommentStats
import com.jalvera.model.account.sellerprofile.entity.SellerFeedbackSummary
import com.jalvera.model.account.sellerprofile.entity.SellerStore
import com.jalvera.model.feedback.response.MyFeedbacks
import com.jalvera.model.search.classified.detail.entity.StoreBadge
import kotlinx.parcelize.Parcelize

/**
 * No parameter has a default, so Gson cannot call a no-argument constructor and fills fields by
 * reflection; a missing key then leaves an Int, Long or Double at zero and a non-null Boolean at
 * false instead of failing. The nullable Boolean fields near the end keep null apart from false
 * when the key is absent or null. Those last eight fields are val, while the others are var and
 * can be changed after parsing.
 */
@Parcelize
data class SellerProfile(
    @SerializedName("store")
    var store: SellerStore?,

    @SerializedName("feedbackCountAsBuyer")
    var feedbackCountAsBuyer: Int,

    @SerializedName("storeBadge")
    var storeBadge: StoreBadge?,

    @SerializedName("feedbackCount")
    var feedbackCount: Int,

    @SerializedName("activeSales")
    var activeSales: Int,

    @SerializedName("dateJoined")
    var dateJoined: Long,

    @SerializedName("userCommentStatistics")
    var userCommentStatistics: SellerCommentStats?,

    @SerializedName("city")
    var city: String?,

    @SerializedName("location")
    var location: String?,

    @SerializedName("positiveFeedbackRate")
    var positiveFeedbackRate: Double,

    @SerializedName("gsmAuthenticated")
    var isGsmAuthenticated: Boolean,

    @SerializedName("emailAuthenticated")
    var isEmailAuthenticated: Boolean,

    @SerializedName("username")
    var username: String?,

    @SerializedName("firstName")
    var firstName: String?,

    @SerializedName("prettyDateJoined")
    var prettyDateJoined: String?,

    @SerializedName("prettyName")
    var prettyName: String?,

    @SerializedName("userImage")
    var userImage: String?,

	@SerializedName("absoluteStoreImageUrl")
	var absoluteStoreImageUrl: String?,

    @SerializedName("ecommerceRegulationInfoText")
    var ecommerceRegulationInfoText: String?,

    @SerializedName("parisText")
    var parisText: String?,

    @SerializedName("parisTransactionTitle")
    var parisTransactionTitle: String?,

    @SerializedName("parisCurrentSalesTitle")
    var parisCurrentSalesTitle: String?,

    @SerializedName("transactionCountOfSeller")
    var transactionCountOfSeller: Int,

    @SerializedName("userFeedbackSummary")
    var sellerFeedbackSummary: SellerFeedbackSummary?,

    @SerializedName("sellerFeedbacks")
    var sellerFeedbacks: MyFeedbacks?,

    @SerializedName("businessName")
    val businessName: String?,

    @SerializedName("kepAddress")
    val kepAddress: String?,

    @SerializedName("mersisNumber")
    val mersisNumber: String?,

    @SerializedName("taxNumber")
    val taxNumber: String?,

    @SerializedName("privateCompanyType")
    val privateCompanyType: PrivateCompanyType?,

    @SerializedName("informationVerified")
    val informationVerified: Boolean?,

    @SerializedName("corporateUser")
    val corporateUser: Boolean?,

    @SerializedName("verifiedResidence")
    val verifiedResidence: String?

) : Parcelable
