/*
 * Holds the full detail response for one classified, decoded from JSON with kotlinx.serialization
 * and passed between Android components as a Parcelable. The constructor properties carry the raw
 * server fields, and the computed getters at the end turn the flags list and the contactPreference
 * string into booleans. Those getters read current values on each access, so changing the var
 * fields later changes their results.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import com.jalvera.classifieddetail.data.remote.model.eurotax.entity.EuroTaxCombined
import com.jalvera.classifieddetail.data.remote.model.eurotax.entity.EuroTaxElement
import com.jalvera.classifieddetail.data.remote.model.paris.ParisDeliveryPreferences
import com.jalvera.classifieddetail.data.remote.model.risk.FlagMeta
import com.jalvera.core.data.remote.serializer.DateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
@Parcelize
data class ClassifiedDetailObject(
    var id: Long = 0,
    var categoryId: Long = 0,
    var categoryBreadcrumb: List<BreadcrumbItem>? = null,
    var title: String? = null,
    var status: String? = null,
    var flags: List<String>? = null,
    var seller: UserInformation? = null,
    var price: Double = 0.0,
    var currency: String? = null,
    @Serializable(with = DateSerializer::class)
    var classifiedDate: Date? = null,
    @Serializable(with = DateSerializer::class)
    var expiryDate: Date? = null,
    var recentQuantity: Int = 0,
    var location: String? = null,
    var notes: NoteObject? = null,
    var displayRealEstateIndex: Boolean = false,
    var trafficInsuranceDisplay: Boolean = false,
    var trafficInsuranceLabel: String? = null,
    var trafficInsuranceUrl: String? = null,
    var realEstateIndexInfo: RealEstateIndexInfo? = null,
    var displayVehicleDamageInquiry: Boolean = false,
    var vehicleDamageInquiryLabel: String? = null,
    var store: StoreObject? = null,
    var latitude: Float = 0f,
    var longitude: Float = 0f,
    var url: String? = null,
    var images: List<ClassifiedDetailImagesUrlsObject>? = null,
    var videos: List<ClassifiedDetailVideosUrlsObject>? = null,
    var imagesVideos3d: List<ClassifiedDetailMedia>? = null,
    var description: String? = null,
    var contactPreference: String? = null,
    var sections: List<ClassifiedSectionsObject>? = null,
    var isFavorite: Boolean = false,
    var availableCreditCards: List<AvailableCreditCardObject>? = null,
    var bankInstallments: List<Int>? = null,
    var storeBadge: StoreBadge? = null,
    var eurotax: EuroTaxCombined? = null,
    var virtualTour: ClassifiedDetailVirtualTour? = null,
    var distortedMap: ClassifiedDetailDistortedMap? = null,
    var locations: List<Location>? = null,
    var isClassifiedComparable: Boolean = false,
    var techDetailsSummary: List<EuroTaxElement>? = null,
    var isAdultContent: Boolean = false,
    var poiIconsPath: String? = null,
    var classifiedPinHidden: Boolean = false,
    var seaVehiclesNewAddressExperienceEnabled: Boolean = false,
    var convertShippableButtonEnabled: Boolean = false,
    var messageButtonTextAndIconsForMobile: List<String>? = null,
    val parisDeliveryPreferences: ParisDeliveryPreferences? = null,
    var disablePOI: Boolean = false,
    var superCode: String? = null,
    var classifiedFlags: List<String>? = null,
    var isCertificationVisible: Boolean = false,
    var licenseeDetailTitle: String? = null,
    var classifiedDetailLicenseeId: String? = null,
    var classifiedDetailLicenseeDefaultText: String? = null,
    val classifiedDetailFlagObjectMap: ClassifiedDetailFlags? = null,
    val moreItemsButtons: List<MoreClassified>? = null,
    @SerialName("classifiedApprovalInfo")
    var info: ClassifiedApprovalInfo? = null,
    @SerialName("vehiclePriceEvaluationClassifiedIDetailResponseInfo")
    var classifiedDetailVehicleEvaluation: ClassifiedDetailVehicleEvaluation? = null,
    var fromBank: Boolean? = false,
    var fromBankTendered: Boolean? = false,
    var displayPhoneForNoTenderedBank: Boolean? = false,
    var classifiedDetailVisibility: ClassifiedDetailVisibility? = null,
    var userProfileSection: UserProfileSection? = null,
    var descriptionLineCount: Int? = null,
    var flagMeta: FlagMeta? = null,
    var sanitizedDescription: String? = null,
    var classifiedQuestionAnswerDTO: ClassifiedQuestionAnswerDTO? = null,
    @SerialName("offerInfo")
    val offerInfoResponse: ClassifiedDetailOfferInfoResponse?,
) : Parcelable {

    // This check and the two after it look for an exact, case-sensitive entry in flags. A null
    // flags list gives false, as does a list without the entry.
    val isParis: Boolean
        get() = flags?.contains("paris") ?: false

    // For example, flags = ["store", "sellerProfile"] makes this and isStore true and isParis
    // false.
    val isSellerProfile: Boolean
        get() = flags?.contains("sellerProfile") ?: false

    // Only flags is checked here, so this can differ from hasStore, which tests whether the store
    // object is present.
    val isStore: Boolean
        get() = flags?.contains("store") ?: false

    // True only for the three virtual-number preferences. "VIRTUAL_NUMBER_AND_QUESTION_ANSWER"
    // sets this flag and neither of the two below. A null contactPreference makes this getter and
    // the next two false.
    val hasVirtualNumber: Boolean
        get() = "VIRTUAL_NUMBER_AND_MESSAGE" == contactPreference || "VIRTUAL_NUMBER" == contactPreference || "VIRTUAL_NUMBER_AND_QUESTION_ANSWER" == contactPreference

    // "VIRTUAL_NUMBER_AND_MESSAGE" sets this, hasVirtualNumber and hasPhoneContact, so more than
    // one of these can be true at once. "PHONE_AND_MESSAGE" sets this and hasPhoneContact.
    val hasMessageContact: Boolean
        get() = "MESSAGE" == contactPreference || "PHONE_AND_MESSAGE" == contactPreference || "VIRTUAL_NUMBER_AND_MESSAGE" == contactPreference

    // "PHONE_AND_QUESTION_ANSWER" counts as phone contact only. Plain "VIRTUAL_NUMBER" does not
    // count here, although "VIRTUAL_NUMBER_AND_MESSAGE" does.
    val hasPhoneContact: Boolean
        get() = "PHONE" == contactPreference || "PHONE_AND_QUESTION_ANSWER" == contactPreference || "PHONE_AND_MESSAGE" == contactPreference || "VIRTUAL_NUMBER_AND_MESSAGE" == contactPreference

    // Depends only on whether the store object was decoded or set, not on the "store" entry in
    // flags.
    val hasStore: Boolean
        get() = store != null

}
