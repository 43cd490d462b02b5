/*
 * Holds one section of a transaction detail payload as read from JSON by Gson, with each property
 * bound to its JSON key through @SerializedName rather than by its Kotlin name. The single class
 * carries fields for many kinds of content at once, such as listing data, pricing, courier and
 * cargo codes, an address, return reasons, and nested detail, verification and visibility objects.
 * Nested values are typed with other model classes, so Gson maps the matching JSON objects and
 * arrays into them recursively. Every property is nullable, so a section that omits a key leaves
 * that property null, and callers must null-check before use.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.model.classifieds.entity.ClassifiedDetailVisibility
import com.jalvera.model.paris.response.ParisDetailExtendedSaleCancel
import com.jalvera.model.paris.response.UserVerificationModel

/**
 * As a data class, equals, hashCode and copy span every property, including the lists and nested
 * objects, so two sections compare equal only when all fields match. All properties are var, so a
 * section can be changed in place after parsing; such a change alters its hashCode, which matters
 * if it is held in a hash-based set or used as a map key. Gson sets the fields directly, so a
 * missing key and an explicit JSON null both end up as null here.
 */
data class ParisTransactionDetailSection(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("required")
    var required: Boolean?,
    @SerializedName("classifiedTitle")
    var classifiedTitle: String?,
    @SerializedName("classifiedDate")
    var classifiedDate: String?,
    @SerializedName("cargoPayment")
    var cargoPayment: String?,
    @SerializedName("shippingEstimate")
    var shippingEstimate: Int?,
    @SerializedName("remainingQuantity")
    var remainingQuantity: Int?,
    @SerializedName("imageUrl")
    var imageUrl: String?,
    @SerializedName("shortname")
    var shortname: String?,
    @SerializedName("messageCount")
    var messageCount: Int?,
    @SerializedName("dailyDeal")
    var dailyDeal: Boolean?,
    @SerializedName("dailyDealStatus")
    var dailyDealStatus: String?,
    @SerializedName("storeClassified")
    var storeClassified: Boolean?,
    @SerializedName("price")
    var price: Double?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("infoTextType")
    var infoTextType: String?,
    @SerializedName("expireTime")
    var expireTime: String?,
    @SerializedName("courierCode")
    var courierCode: String?,
    @SerializedName("courierCodeText")
    var courierCodeText: String?,
    @SerializedName("courierIntegratorName")
    var courierIntegratorName: String?,
    @SerializedName("cargoCode")
    var cargoCode: String?,
    @SerializedName("relatedId")
    var relatedId: Long?,
    @SerializedName("integrator")
    var integrator: String?,
    @SerializedName("integratorText")
    var integratorText: String?,
    @SerializedName("showDetails")
    var showDetails: Boolean?,
    @SerializedName("details")
    var details: List<ParisDetails>?,
    @SerializedName("codeText")
    var codeText: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("cargoExpireText")
    var cargoExpireText: String?,
    @SerializedName("cargoExpireTime")
    var cargoExpireTime: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("footer")
    var footer: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("address")
    var address: Address?,
    @SerializedName("detail")
    var detail: ParisDetail?,
    @SerializedName("visible")
    var visible: Boolean?,
    @SerializedName("infoText")
    var infoText: String?,
    @SerializedName("amountTitle")
    var amountTitle: String?,
    @SerializedName("amountText")
    var amountText: String?,
    @SerializedName("returnReasons")
    var returnReasons: List<AmountReasonsModel>?,
    @SerializedName("orderText")
    var orderText: String?,
    @SerializedName("accountName")
    var accountName: String?,
    @SerializedName("cargoHowToLinkTitle")
    var cargoHowToLinkTitle: String?,
    @SerializedName("cargoHowToLinkUrl")
    var cargoHowToLinkUrl: String?,
    @SerializedName("nearestBranchesLink")
    var nearestBranchesLink: String?,
    @SerializedName("courierIntegrator")
    var courierIntegrator: String?,
    @SerializedName("courierIntegrators")
    var courierIntegrators: List<KeyNamePair>?,
    @SerializedName("lessThan24HourToExpire")
    var lessThan24HourToExpire: Boolean?,
    @SerializedName("extendedSaleCancelDetail")
    var extendedSaleCancelDetail: ParisDetailExtendedSaleCancel?,
    @SerializedName("classifiedDetailVisibility")
    var classifiedDetailVisibility: ClassifiedDetailVisibility?,
    @SerializedName("userVerification")
    var userVerification: UserVerificationModel?,
)
