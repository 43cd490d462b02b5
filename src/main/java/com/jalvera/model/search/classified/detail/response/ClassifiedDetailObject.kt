/*
 * Holds the full detail of one classified listing, with Gson's @SerializedName setting the JSON
 * key where one is given. Seven list properties, six of them private, are read through getters
 * that swap the stored list for a Guava ImmutableList copy on the first call. Boolean helpers
 * derive display choices from two flag lists, from whether a store object is present, and from the
 * contactPreference string matched against the companion constants. equals, hashCode and toString
 * are written out by hand over every primary-constructor property in declaration order. A
 * secondary constructor fills a fixed subset on top of the defaults.
 */
package com.jalvera.model.search.classified.detail.response

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.account.base.entity.NoteObject
import com.jalvera.model.account.base.entity.StoreObject
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.account.monaco.entity.MonacoInformation
import com.jalvera.model.account.risk.result.FlagMeta
import com.jalvera.model.base.entity.BreadcrumbItem
import com.jalvera.model.base.entity.ClassifiedDetailVehicleExperience
import com.jalvera.model.base.entity.Location
import com.jalvera.model.base.response.ProjectClassifiedInfoResponse
import com.jalvera.model.classifieds.entity.ClassifiedDetailRealEstateExperience
import com.jalvera.model.classifieds.entity.ClassifiedDetailVisibility
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport
import com.jalvera.model.classifieds.entity.RealEstateIndexInfo
import com.jalvera.model.deposit.base.entity.DepositClassifiedAvailability
import com.jalvera.model.eurotax.entity.EuroTaxCombined
import com.jalvera.model.eurotax.entity.EuroTaxElement
import com.jalvera.model.location.entity.DistortedMap
import com.jalvera.model.paris.entity.ParisDeliveryPreferences
import com.jalvera.model.payment.entity.AvailableCreditCardObject
import com.jalvera.model.poibrowsing.entity.PoiCategories
import com.jalvera.model.poibrowsing.entity.PoiMapIcon
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailFlags
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailImagesUrlsObject
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailOfferInfoModel
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailVehicleEvaluation
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailVideosUrlsObject
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailVirtualTour
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject
import com.jalvera.model.search.classified.detail.entity.MoreClassified
import com.jalvera.model.search.classified.detail.entity.SellerRatingModel
import com.jalvera.model.search.classified.detail.entity.StoreBadge

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedDetailObject(
    var id: Long = 0L,
    var categoryId: Long = 0L,
    var categoryBreadcrumb: List<BreadcrumbItem>? = null,
    var title: String? = null,
    var status: String? = null,
    var flags: List<String>? = null,
    var seller: UserInformation? = null,
    var price: Double = 0.0,
    var currency: String? = null,
    var classifiedDate: Date? = null,
    var expiryDate: Date? = null,
    var recentQuantity: Int= 0,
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
    private var images: List<ClassifiedDetailImagesUrlsObject>? = null,
    private var videos: List<ClassifiedDetailVideosUrlsObject>? = null,
    private var imagesVideos3d: List<ClassifiedDetailMedia>? = null,
    var description: String? = null,
    var contactPreference: String? = null,
    private var sections: List<ClassifiedSectionsObject>? = null,
    var isFavorite: Boolean = false,
    private var availableCreditCards: List<AvailableCreditCardObject>? = null,
    private var bankInstallments: List<Int>? = null,
    var storeBadge: StoreBadge? = null,
    var eurotax: EuroTaxCombined? = null,
    @SerializedName("virtualTour")
    var virtualTour: ClassifiedDetailVirtualTour? = null,
    var distortedMap: DistortedMap? = null,
    var locations: List<Location>? = null,
    @SerializedName("isClassifiedComparable")
    var isClassifiedComparable: Boolean = false,
    @SerializedName("techDetailsSummary")
    var techDetailsSummary: List<EuroTaxElement>? = null,
    var expertiseDetailReport: ExpertiseDetailReport? = null,
    @SerializedName("vehicleExperience")
    var classifiedDetailVehicleExperience: ClassifiedDetailVehicleExperience? = null,
    @SerializedName("realEstateExperience")
    var classifiedDetailRealEstateExperience: ClassifiedDetailRealEstateExperience? = null,
    var isAdultContent: Boolean = false,
    var poiIconsPath: String? = null,
    var classifiedPinHidden: Boolean = false,
    var seaVehiclesNewAddressExperienceEnabled: Boolean = false,
    var convertShippableButtonEnabled: Boolean = false,
    var messageButtonTextAndIconsForMobile: List<String>? = null,
    @SerializedName("depositClassifiedAvailability")
    var depositClassifiedAvailability: DepositClassifiedAvailability? = null,
    @SerializedName("projectClassifiedInfo")
    var projectClassifiedInfo: ProjectClassifiedInfoResponse? = null,
    @SerializedName("parisDeliveryPreferences")
    val parisDeliveryPreferences: ParisDeliveryPreferences? = null,
    var disablePOI: Boolean = false,
    var poiMapIcon: PoiMapIcon? = null,
    var poiCategories: List<PoiCategories>? =null,
    var monacoInformation : MonacoInformation? = null,
    var superCode : String? = null,
    var classifiedFlags: List<String>? = null,
    var isCertificationVisible: Boolean = false,
    var licenseeDetailTitle: String? = null,
    var classifiedDetailLicenseeId: String? = null,
    var classifiedDetailLicenseeDefaultText: String? = null,
    var classifiedDetailEidsVerificationText: String? = null,
    var classifiedDetailLicenseeDocumentText: String? = null,
    var eidsVerifiedLogoUrl: String? = null,
    val classifiedDetailFlagObjectMap: ClassifiedDetailFlags? = null,
    val moreItemsButtons: List<MoreClassified>? = null,
    @SerializedName("classifiedApprovalInfo")
    var info: ClassifiedApprovalInfo? = null,
    @SerializedName("vehiclePriceEvaluationClassifiedIDetailResponseInfo")
    var classifiedDetailVehicleEvaluation: ClassifiedDetailVehicleEvaluation? = null,
    @SerializedName("fromBank")
    var fromBank: Boolean?= false,
    @SerializedName("fromBankTendered")
    var fromBankTendered: Boolean?= false,
    @SerializedName("displayPhoneForNoTenderedBank")
    var displayPhoneForNoTenderedBank: Boolean?= false,
    @SerializedName("classifiedDetailVisibility")
    var classifiedDetailVisibility: ClassifiedDetailVisibility? = null,
    @SerializedName("flagMeta")
    var flagMeta: FlagMeta? = null,
    @SerializedName("offerInfo")
    var offerInfoResponse: ClassifiedDetailOfferInfoModel? = null,
    @SerializedName("sellerRating")
    var sellerRating : SellerRatingModel? = null
) : Entity() {
    // Starts from the defaults, then applies the given arguments.
    constructor(
        id: Long,
        categoryId: Long,
        categoryBreadcrumb: MutableList<BreadcrumbItem>?,
        title: String?,
        status: String?,
        flags: MutableList<String>?,
        seller: UserInformation?,
        price: Double,
        currency: String?,
        classifiedDate: Date?,
        date: Date?,
        recentQuantity: Int,
        location: String?,
        notes: NoteObject?,
        displayRealEstateIndex: Boolean,
        realEstateIndexInfo: RealEstateIndexInfo?,
        trafficInsuranceDisplay: Boolean,
        trafficInsuranceLabel: String?,
        trafficInsuranceUrl: String?,
        displayVehicleDamageInquiry: Boolean,
        vehicleDamageInquiryLabel: String?,
        latitude: Float,
        longitude: Float,
        url: String?,
        images: MutableList<ClassifiedDetailImagesUrlsObject>?,
        videos: MutableList<ClassifiedDetailVideosUrlsObject>?,
        imagesVideos3d: MutableList<ClassifiedDetailMedia>?,
        description: String?,
        contactPreference: String?,
        sections: MutableList<ClassifiedSectionsObject>?,
        distortedMap: DistortedMap?,
        isFavorite: Boolean,
        availableCreditCards: MutableList<AvailableCreditCardObject>?,
        bankInstallments: MutableList<Int>?,
        storeBadge: StoreBadge?,
        eurotax: EuroTaxCombined?,
        virtualTour: ClassifiedDetailVirtualTour?,
        locations: MutableList<Location>?,
        expertiseDetailReport: ExpertiseDetailReport?,
        depositClassifiedAvailability: DepositClassifiedAvailability?,
        classifiedDetailVehicleExperience: ClassifiedDetailVehicleExperience?,
        classifiedDetailRealEstateExperience: ClassifiedDetailRealEstateExperience?,
        messageButtonTextAndIconsForMobile: List<String>?,
        isAdultContent: Boolean,
        store: StoreObject?,
        classifiedFlags: List<String>?,
        projectClassifiedInfo: ProjectClassifiedInfoResponse?,
        flagMeta: FlagMeta?,
        offerInfoResponse: ClassifiedDetailOfferInfoModel?,
        sellerRating: SellerRatingModel?
    ) : this() {
        // Only the properties assigned here take the caller's values. Every other property keeps
        // its default from this().
        this.id = id
        // The parameters run in a different order from the primary constructor. For example,
        // realEstateIndexInfo comes before trafficInsuranceDisplay and distortedMap comes before
        // isFavorite, so positional callers must follow this list, not the property list.
        this.categoryId = categoryId
        this.categoryBreadcrumb = categoryBreadcrumb
        this.title = title
        this.status = status
        this.flags = flags
        this.seller = seller
        this.price = price
        this.currency = currency
        this.classifiedDate = classifiedDate
        // The parameter named date fills expiryDate. classifiedDate is taken from its own
        // parameter above.
        this.expiryDate = date
        this.recentQuantity = recentQuantity
        this.location = location
        this.notes = notes
        this.displayRealEstateIndex = displayRealEstateIndex
        this.realEstateIndexInfo = realEstateIndexInfo
        this.trafficInsuranceDisplay = trafficInsuranceDisplay
        this.trafficInsuranceLabel = trafficInsuranceLabel
        this.trafficInsuranceUrl = trafficInsuranceUrl
        this.displayVehicleDamageInquiry = displayVehicleDamageInquiry
        this.vehicleDamageInquiryLabel = vehicleDamageInquiryLabel
        this.latitude = latitude
        this.longitude = longitude
        this.url = url
        // The mutable lists are stored as given, not copied. Until the matching lazy getter runs,
        // changes the caller makes to these lists show up in this object, in equals and in
        // hashCode.
        this.images = images
        this.videos = videos
        this.imagesVideos3d = imagesVideos3d
        this.description = description
        this.contactPreference = contactPreference
        this.sections = sections
        this.isFavorite = isFavorite
        this.availableCreditCards = availableCreditCards
        this.bankInstallments = bankInstallments
        this.storeBadge = storeBadge
        this.eurotax = eurotax
        this.virtualTour = virtualTour
        this.distortedMap = distortedMap
        this.locations = locations
        this.expertiseDetailReport = expertiseDetailReport
        this.depositClassifiedAvailability = depositClassifiedAvailability
        this.classifiedDetailVehicleExperience = classifiedDetailVehicleExperience
        this.classifiedDetailRealEstateExperience = classifiedDetailRealEstateExperience
        this.messageButtonTextAndIconsForMobile = messageButtonTextAndIconsForMobile
        this.isAdultContent = isAdultContent
        this.store = store
        this.classifiedFlags = classifiedFlags
        this.projectClassifiedInfo = projectClassifiedInfo
        this.flagMeta =flagMeta
        this.offerInfoResponse = offerInfoResponse
        this.sellerRating = sellerRating
    }

    // The list getters below replace the stored list with an immutable copy on first access.
    fun getAvailableCreditCards(): ImmutableList<AvailableCreditCardObject>? {
        // A null list gives null, not an empty list. An empty list is copied like any other and
        // returns an empty ImmutableList.
        if (availableCreditCards == null)
            return null
        // Once the field holds an ImmutableList, later calls take this check's false branch and
        // return without taking the lock.
        if (availableCreditCards !is ImmutableList<*>) {
            // All seven lazy getters lock on this same object, so they wait on one another. The
            // second check inside the lock means only the first thread to get in makes the copy,
            // and a thread that was waiting reuses it. ImmutableList.copyOf throws
            // NullPointerException if any element is null, and that exception passes out of this
            // getter.
            synchronized(this) {
                if (availableCreditCards !is ImmutableList<*>) availableCreditCards =
                    ImmutableList.copyOf(availableCreditCards!!)
            }
        }
        // After the block the field holds an ImmutableList, so this unchecked cast does not fail.
        // The caller's original list is now detached, and its later changes no longer reach this
        // object.
        return availableCreditCards as ImmutableList<AvailableCreditCardObject>?
    }

    // Same lazy copy, over bankInstallments. The Int values are boxed in the list, and a null
    // element would make copyOf throw.
    fun getBankInstallments(): ImmutableList<Int>? {
        if (bankInstallments == null)
            return null
        if (bankInstallments !is ImmutableList<*>) {
            synchronized(this) {
                if (bankInstallments !is ImmutableList<*>) bankInstallments =
                    ImmutableList.copyOf(bankInstallments!!)
            }
        }
        return bankInstallments as ImmutableList<Int>?
    }

    // categoryBreadcrumb is a public var, so the Kotlin getter getCategoryBreadcrumb still returns
    // whatever list is stored, mutable or copied. If that property is reassigned after this call,
    // the next call here copies the new list again.
    fun getCategoryBreadCrumbList(): ImmutableList<BreadcrumbItem>? {
        if (categoryBreadcrumb == null)
            return null
        if (categoryBreadcrumb !is ImmutableList<*>) {
            synchronized(this) {
                if (categoryBreadcrumb !is ImmutableList<*>) categoryBreadcrumb =
                    ImmutableList.copyOf(categoryBreadcrumb!!)
            }
        }
        return categoryBreadcrumb as ImmutableList<BreadcrumbItem>?
    }


    // images is private, so outside this class its contents are reached only through this getter.
    // The getter therefore always hands out the immutable copy, apart from a null result.
    fun getImages(): ImmutableList<ClassifiedDetailImagesUrlsObject>? {
        if (images == null)
            return null
        if (images !is ImmutableList<*>) {
            synchronized(this) {
                if (images !is ImmutableList<*>) images =
                    ImmutableList.copyOf(images!!)
            }
        }
        return images as ImmutableList<ClassifiedDetailImagesUrlsObject>?
    }

    // Same lazy copy, over imagesVideos3d, which the constructors fill apart from images and
    // videos.
    fun getImagesVideos3d(): ImmutableList<ClassifiedDetailMedia>? {
        if (imagesVideos3d == null)
            return null
        if (imagesVideos3d !is ImmutableList<*>) {
            synchronized(this) {
                if (imagesVideos3d !is ImmutableList<*>) imagesVideos3d =
                    ImmutableList.copyOf(imagesVideos3d!!)
            }
        }
        return imagesVideos3d as ImmutableList<ClassifiedDetailMedia>?
    }

    // Same lazy copy, over sections. The first call costs one copy of the list, and every later
    // call returns the stored copy.
    fun getSections(): ImmutableList<ClassifiedSectionsObject>? {
        if (sections == null)
            return null
        if (sections !is ImmutableList<*>) {
            synchronized(this) {
                if (sections !is ImmutableList<*>) sections =
                    ImmutableList.copyOf(sections!!)
            }
        }
        return sections as ImmutableList<ClassifiedSectionsObject>?
    }

    // Same lazy copy, over videos. Like the other getters, it never replaces a null field with an
    // empty list.
    fun getVideos(): ImmutableList<ClassifiedDetailVideosUrlsObject>? {
        if (videos == null)
            return null
        if (videos !is ImmutableList<*>) {
            synchronized(this) {
                if (videos !is ImmutableList<*>) videos =
                    ImmutableList.copyOf(videos!!)
            }
        }
        return videos as ImmutableList<ClassifiedDetailVideosUrlsObject>?
    }


    // Unlike the lazy getters above, this returns moreItemsButtons as stored, with no immutable
    // copy. moreItemsButtons is a val, so the reference itself cannot be reassigned.
    fun getMoreClassifieds(): List<MoreClassified>?{
       return moreItemsButtons
    }
    // Returns the same reference that the public projectClassifiedInfo property holds. It is an
    // alias with another name, not a copy.
    fun getProjectClassifiedInfoResponse() : ProjectClassifiedInfoResponse?{
        return projectClassifiedInfo
    }

    // Checks classifiedFlags, which is a separate list from the flags list used by hasFlag.
    // Matching is exact and case-sensitive String equality. A null list gives false, and a null
    // argument gives true only if the list itself holds a null element.
    fun hasClassifiedFlags(flag: String?): Boolean {
        return classifiedFlags?.contains(flag) ?: false
    }

    // This is the open-ended form of the four fixed-name helpers below, which all read the same
    // flags list. The null rules match hasClassifiedFlags.
    fun hasFlag(flag: String?) = flags?.contains(flag) ?: false

    // Example: with flags = ["paris", "store"], hasParis and hasStoreFlag return true, while
    // hasGetFlag and hasSellerProfile return false.
    fun hasGetFlag() = flags?.contains("get") ?: false

    fun hasParis() = flags?.contains("paris") ?: false

    fun hasSellerProfile() = flags?.contains("sellerProfile") ?: false

    // This reads the flags list, while isStore reads the store object. The two are independent and
    // can disagree, for example a "store" flag with a null store.
    fun hasStoreFlag() = flags?.contains("store") ?: false

    // True only for VIRTUAL_NUMBER and VIRTUAL_NUMBER_AND_MESSAGE. With VIRTUAL_NUMBER alone, this
    // is true yet isPhoneAllowed and isMessageAllowed are both false, because neither lists that
    // value.
    fun hasVirtualPhone() =
        contactPreference == VIRTUAL_NUMBER_AND_MESSAGE ||
                contactPreference == VIRTUAL_NUMBER

    // Folds every primary-constructor property into one Int, in declaration order, by result = 31
    // * result + hash. A null property adds 0, and Int overflow wraps silently. Example: id = 1
    // and categoryId = 2 give 1 after the first line and 31 * 1 + 2 = 33 after the second. Every
    // property is a var or a list, so the value changes whenever any of them is reassigned or its
    // list contents change.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + categoryId.hashCode()
        // List hashes depend only on their elements, so a mutable list and its ImmutableList copy
        // hash alike. The lazy getters therefore do not change this value.
        result = 31 * result + (categoryBreadcrumb?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        result = 31 * result + (seller?.hashCode() ?: 0)
        // price, latitude and longitude hash from their bit patterns. equals compares them with
        // compareTo so the two stay consistent.
        result = 31 * result + (price.hashCode())
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (classifiedDate?.hashCode() ?: 0)
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        // recentQuantity is already an Int, so it is added as it is, without a hashCode call.
        result = 31 * result + recentQuantity
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (displayRealEstateIndex.hashCode())
        result = 31 * result + (trafficInsuranceDisplay.hashCode())
        result = 31 * result + (trafficInsuranceLabel?.hashCode() ?: 0)
        result = 31 * result + (trafficInsuranceUrl?.hashCode() ?: 0)
        result = 31 * result + (realEstateIndexInfo?.hashCode() ?: 0)
        result = 31 * result + (displayVehicleDamageInquiry.hashCode())
        result = 31 * result + (vehicleDamageInquiryLabel?.hashCode() ?: 0)
        result = 31 * result + (store?.hashCode() ?: 0)
        result = 31 * result + (latitude.hashCode())
        result = 31 * result + (longitude.hashCode())
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (videos?.hashCode() ?: 0)
        result = 31 * result + (imagesVideos3d?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (contactPreference?.hashCode() ?: 0)
        result = 31 * result + (sections?.hashCode() ?: 0)
        result = 31 * result + (isFavorite.hashCode())
        result = 31 * result + (availableCreditCards?.hashCode() ?: 0)
        result = 31 * result + (bankInstallments?.hashCode() ?: 0)
        result = 31 * result + (storeBadge?.hashCode() ?: 0)
        result = 31 * result + (eurotax?.hashCode() ?: 0)
        result = 31 * result + (virtualTour?.hashCode() ?: 0)
        result = 31 * result + (distortedMap?.hashCode() ?: 0)
        result = 31 * result + (locations?.hashCode() ?: 0)
        result = 31 * result + (isClassifiedComparable.hashCode())
        result = 31 * result + (techDetailsSummary?.hashCode() ?: 0)
        result = 31 * result + (expertiseDetailReport?.hashCode() ?: 0)
        result = 31 * result + (classifiedDetailVehicleExperience?.hashCode() ?: 0)
        result = 31 * result + (classifiedDetailRealEstateExperience?.hashCode() ?: 0)
        result = 31 * result + (isAdultContent.hashCode())
        result = 31 * result + (poiIconsPath?.hashCode() ?: 0)
        result = 31 * result + (classifiedPinHidden.hashCode())
        result = 31 * result + (seaVehiclesNewAddressExperienceEnabled.hashCode())
        result = 31 * result + (convertShippableButtonEnabled.hashCode())
        result = 31 * result + (messageButtonTextAndIconsForMobile?.hashCode() ?: 0)
        result = 31 * result + (depositClassifiedAvailability?.hashCode() ?: 0)
        result = 31 * result + (projectClassifiedInfo?.hashCode() ?:0)
        result = 31 * result+ (parisDeliveryPreferences?.hashCode() ?:0)
        result = 31 * result+ (disablePOI.hashCode())
        result = 31 * result + (poiMapIcon?.hashCode()?:0)
        result = 31 * result + (poiCategories?.hashCode()?:0)
        result = 31 * result + (monacoInformation?.hashCode() ?:0)
        result = 31 * result + (superCode?.hashCode() ?:0)
        result = 31 * result + (classifiedFlags?.hashCode() ?: 0)
        result = 31 * result + (isCertificationVisible.hashCode())
        result = 31 * result + (licenseeDetailTitle?.hashCode() ?: 0)
        result = 31 * result + (classifiedDetailLicenseeId?.hashCode() ?: 0)
        result = 31 * result + (classifiedDetailLicenseeDefaultText?.hashCode() ?: 0)
        result = 31 * result + (classifiedDetailEidsVerificationText?.hashCode() ?: 0)
        result = 31 * result + (classifiedDetailLicenseeDocumentText?.hashCode() ?: 0)
        result = 31 * result + (eidsVerifiedLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (classifiedDetailFlagObjectMap?.hashCode() ?: 0)
        result = 31 * result + (moreItemsButtons?.hashCode() ?: 0 )
        result = 31 * result + (info?.hashCode() ?: 0 )
        result = 31 * result + (classifiedDetailVehicleEvaluation?.hashCode() ?: 0 )
        // These three Boolean? properties can be null. Null adds 0 while false adds the Boolean
        // hash, so null and false hash differently, just as equals treats them as unequal.
        result = 31 * result + (fromBank?.hashCode() ?: 0)
        result = 31 * result + (fromBankTendered?.hashCode() ?: 0)
        result = 31 * result + (displayPhoneForNoTenderedBank?.hashCode() ?: 0)
        result = 31 * result + (classifiedDetailVisibility?.hashCode() ?: 0)
        result = 31 * result + (flagMeta?.hashCode() ?: 0 )
        result = 31 * result + (offerInfoResponse?.hashCode() ?: 0 )
        result = 31 * result + (sellerRating?.hashCode() ?: 0 )
        return result
    }

    // True for PHONE_AND_CALL_ME, PROJECT_NONE, PHONE, WORK_PHONE and PHONE_AND_WORK_PHONE.
    // PROJECT_NONE is true here and false in every other contact helper. A null contactPreference
    // makes this and every other contact helper return false.
    fun isCallYou() = (contactPreference == CONTACT_PREFERENCE_PHONE_AND_CALL_ME
            || contactPreference == PROJECT_NONE
            || contactPreference == CONTACT_PREFERENCE_PHONE
            || contactPreference == WORK_PHONE
            || contactPreference == PHONE_AND_WORK_PHONE)

    // True for PHONE_AND_CALL_ME, PHONE, PHONE_AND_MESSAGE and PHONE_AND_WORK_PHONE. WORK_PHONE
    // alone gives false here, while isWorkPhoneVisible and isPhoneAllowed give true.
    fun isCellPhoneVisible() = (contactPreference == CONTACT_PREFERENCE_PHONE_AND_CALL_ME
            || contactPreference == CONTACT_PREFERENCE_PHONE
            || contactPreference == CONTACT_PREFERENCE_PHONE_AND_MESSAGE
            || contactPreference == PHONE_AND_WORK_PHONE)


    // True for MESSAGE, PHONE_AND_MESSAGE and VIRTUAL_NUMBER_AND_MESSAGE. Example: "MESSAGE" gives
    // true here but false in isPhoneAllowed, isCallYou and hasVirtualPhone.
    fun isMessageAllowed() = (contactPreference == CONTACT_PREFERENCE_MESSAGE
            || contactPreference == CONTACT_PREFERENCE_PHONE_AND_MESSAGE
            || contactPreference == VIRTUAL_NUMBER_AND_MESSAGE)

    // True for seven values: PHONE, PHONE_AND_QUESTION_ANSWER, PHONE_AND_MESSAGE,
    // VIRTUAL_NUMBER_AND_MESSAGE, PHONE_AND_CALL_ME, WORK_PHONE and PHONE_AND_WORK_PHONE.
    // PHONE_AND_QUESTION_ANSWER appears in no other helper. VIRTUAL_NUMBER is not in the list,
    // though VIRTUAL_NUMBER_AND_MESSAGE is.
    fun isPhoneAllowed() = (contactPreference == CONTACT_PREFERENCE_PHONE
            || contactPreference == PHONE_AND_QUESTION_ANSWER
            || contactPreference == CONTACT_PREFERENCE_PHONE_AND_MESSAGE
            || contactPreference == VIRTUAL_NUMBER_AND_MESSAGE
            || contactPreference == CONTACT_PREFERENCE_PHONE_AND_CALL_ME
            || contactPreference == WORK_PHONE
            || contactPreference == PHONE_AND_WORK_PHONE)

    // Decided only by whether the store object is present, not by the "store" entry in flags that
    // hasStoreFlag reads.
    fun isStore() = store != null

    // True for PHONE_AND_WORK_PHONE, PHONE_AND_MESSAGE, PHONE_AND_CALL_ME and WORK_PHONE. PHONE
    // alone gives false here, although isCellPhoneVisible gives true for it.
    fun isWorkPhoneVisible() = (contactPreference == PHONE_AND_WORK_PHONE
            || contactPreference == CONTACT_PREFERENCE_PHONE_AND_MESSAGE
            || contactPreference == CONTACT_PREFERENCE_PHONE_AND_CALL_ME
            || contactPreference == WORK_PHONE)

    // Checks the same property set as hashCode, in the same order, and returns false at the first
    // difference. A data class is final, so the is check admits only this class. Lists are
    // compared by contents through equals, so a stored mutable list equals its ImmutableList copy
    // when their elements match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifiedDetailObject) return false

        if (this.id != other.id) return false
        if (this.categoryId != other.categoryId) return false
        if (this.categoryBreadcrumb != other.categoryBreadcrumb) return false
        if (this.title != other.title) return false
        if (this.status != other.status) return false
        if (this.flags != other.flags) return false
        if (this.seller != other.seller) return false
        // compareTo gives a total order rather than the IEEE comparison of ==. As a result NaN
        // equals NaN and 0.0 differs from -0.0, which agrees with the bit-based hashCode.
        if (this.price.compareTo(other.price) != 0) return false
        if (this.currency != other.currency) return false
        if (this.classifiedDate != other.classifiedDate) return false
        if (this.expiryDate != other.expiryDate) return false
        if (this.recentQuantity != other.recentQuantity) return false
        if (this.location != other.location) return false
        if (this.notes != other.notes) return false
        if (this.displayRealEstateIndex != other.displayRealEstateIndex) return false
        if (this.trafficInsuranceDisplay != other.trafficInsuranceDisplay) return false
        if (this.trafficInsuranceLabel != other.trafficInsuranceLabel) return false
        if (this.trafficInsuranceUrl != other.trafficInsuranceUrl) return false
        if (this.realEstateIndexInfo != other.realEstateIndexInfo) return false
        if (this.displayVehicleDamageInquiry != other.displayVehicleDamageInquiry) return false
        if (this.vehicleDamageInquiryLabel != other.vehicleDamageInquiryLabel) return false
        if (this.store != other.store) return false
        // latitude and longitude are Floats compared the same way as price, for the same reason.
        if (this.latitude.compareTo(other.latitude) != 0) return false
        if (this.longitude.compareTo(other.longitude) != 0) return false
        if (this.url != other.url) return false
        if (this.images != other.images) return false
        if (this.videos != other.videos) return false
        if (this.imagesVideos3d != other.imagesVideos3d) return false
        if (this.description != other.description) return false
        if (this.contactPreference != other.contactPreference) return false
        if (this.sections != other.sections) return false
        if (this.isFavorite != other.isFavorite) return false
        if (this.availableCreditCards != other.availableCreditCards) return false
        if (this.bankInstallments != other.bankInstallments) return false
        if (this.storeBadge != other.storeBadge) return false
        if (this.eurotax != other.eurotax) return false
        if (this.virtualTour != other.virtualTour) return false
        if (this.distortedMap != other.distortedMap) return false
        if (this.locations != other.locations) return false
        if (this.isClassifiedComparable != other.isClassifiedComparable) return false
        if (this.techDetailsSummary != other.techDetailsSummary) return false
        if (this.expertiseDetailReport != other.expertiseDetailReport) return false
        if (this.classifiedDetailVehicleExperience != other.classifiedDetailVehicleExperience) return false
        if (this.classifiedDetailRealEstateExperience != other.classifiedDetailRealEstateExperience) return false
        if (this.isAdultContent != other.isAdultContent) return false
        if (this.poiIconsPath != other.poiIconsPath) return false
        if (this.classifiedPinHidden != other.classifiedPinHidden) return false
        if (this.seaVehiclesNewAddressExperienceEnabled != other.seaVehiclesNewAddressExperienceEnabled) return false
        if (this.convertShippableButtonEnabled != other.convertShippableButtonEnabled) return false
        if(this.messageButtonTextAndIconsForMobile != other.messageButtonTextAndIconsForMobile) return false
        if(this.depositClassifiedAvailability != other.depositClassifiedAvailability) return false
        if(this.projectClassifiedInfo != other.projectClassifiedInfo) return false
        if(this.parisDeliveryPreferences != other.parisDeliveryPreferences) return false
        if(this.disablePOI != other.disablePOI) return false
        if(this.poiMapIcon != other.poiMapIcon) return false
        if(this.poiCategories != other.poiCategories) return false
        if(this.monacoInformation != other.monacoInformation) return false
        if(this.superCode != other.superCode) return false
        if (this.classifiedFlags != other.classifiedFlags) return false
        if (this.isCertificationVisible != other.isCertificationVisible) return false
        if (this.licenseeDetailTitle != other.licenseeDetailTitle) return false
        if (this.classifiedDetailLicenseeId != other.classifiedDetailLicenseeId) return false
        if (this.classifiedDetailLicenseeDefaultText != other.classifiedDetailLicenseeDefaultText) return false
        if (this.classifiedDetailEidsVerificationText != other.classifiedDetailEidsVerificationText) return false
        if (this.classifiedDetailLicenseeDocumentText != other.classifiedDetailLicenseeDocumentText) return false
        if (this.eidsVerifiedLogoUrl != other.eidsVerifiedLogoUrl) return false
        if (this.classifiedDetailFlagObjectMap != other.classifiedDetailFlagObjectMap) return false
        if(this.moreItemsButtons != other.moreItemsButtons) return false
        if(this.info != other.info) return false
        if(this.classifiedDetailVehicleEvaluation != other.classifiedDetailVehicleEvaluation) return false
        // Null, false and true are three distinct values here, so an object with fromBank = null
        // is not equal to one with the default false.
        if(this.fromBank != other.fromBank) return false
        if(this.fromBankTendered != other.fromBankTendered) return false
        if(this.displayPhoneForNoTenderedBank != other.displayPhoneForNoTenderedBank) return false
        if(this.classifiedDetailVisibility != other.classifiedDetailVisibility) return false
        if(this.flagMeta != other.flagMeta) return false
        if(this.offerInfoResponse !=  other.offerInfoResponse) return  false
        if(this.sellerRating !=  other.sellerRating) return  false

        return true
    }

    // Prints every primary-constructor property in declaration order, including the six private
    // lists. Nested objects print through their own toString. Nothing is shortened, so long
    // descriptions and media lists give long output.
    override fun toString(): String {
        return "ClassifiedDetailObject(id=$id, " +
                "categoryId=$categoryId, " +
                "categoryBreadcrumb=$categoryBreadcrumb, " +
                "title=$title, " +
                "status=$status, " +
                "flags=$flags, " +
                "seller=$seller, " +
                "price=$price, " +
                "currency=$currency, " +
                "classifiedDate=$classifiedDate, " +
                "expiryDate=$expiryDate, " +
                "recentQuantity=$recentQuantity, " +
                "location=$location, " +
                "notes=$notes, " +
                "displayRealEstateIndex=$displayRealEstateIndex, " +
                "trafficInsuranceDisplay=$trafficInsuranceDisplay, " +
                "trafficInsuranceLabel=$trafficInsuranceLabel, " +
                "trafficInsuranceUrl=$trafficInsuranceUrl, " +
                "realEstateIndexInfo=$realEstateIndexInfo, " +
                "displayVehicleDamageInquiry=$displayVehicleDamageInquiry, " +
                "vehicleDamageInquiryLabel=$vehicleDamageInquiryLabel, " +
                "store=$store, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "url=$url, " +
                "images=$images, " +
                "videos=$videos, " +
                "imagesVideos3d=$imagesVideos3d, " +
                "description=$description, " +
                "contactPreference=$contactPreference, " +
                "sections=$sections, " +
                "isFavorite=$isFavorite, " +
                "availableCreditCards=$availableCreditCards, " +
                "bankInstallments=$bankInstallments, " +
                "storeBadge=$storeBadge, " +
                "eurotax=$eurotax, " +
                "virtualTour=$virtualTour, " +
                "distortedMap=$distortedMap, " +
                "locations=$locations, " +
                "isClassifiedComparable=$isClassifiedComparable, " +
                "techDetailsSummary=$techDetailsSummary, " +
                "expertiseDetailReport=$expertiseDetailReport, " +
                "classifiedDetailVehicleExperience=$classifiedDetailVehicleExperience, " +
                "classifiedDetailRealEstateExperience=$classifiedDetailRealEstateExperience, " +
                "isAdultContent=$isAdultContent, " +
                "poiIconsPath=$poiIconsPath, " +
                "classifiedPinHidden=$classifiedPinHidden, " +
                "seaVehiclesNewAddressExperienceEnabled=$seaVehiclesNewAddressExperienceEnabled, " +
                "convertShippableButtonEnabled=$convertShippableButtonEnabled, " +
                "messageButtonTextAndIconsForMobile=$messageButtonTextAndIconsForMobile, " +
                "depositClassifiedAvailability=$depositClassifiedAvailability, " +
                "projectClassifiedInfo=$projectClassifiedInfo, " +
                "parisDeliveryPreferences=$parisDeliveryPreferences, " +
                "disablePOI=$disablePOI, " +
                "poiMapIcon=$poiMapIcon, " +
                "poiCategories=$poiCategories, " +
                "monacoInformation=$monacoInformation, " +
                "superCode=$superCode, " +
                "classifiedFlags=$classifiedFlags, " +
                "isCertificationVisible=$isCertificationVisible, " +
                "licenseeDetailTitle=$licenseeDetailTitle, " +
                "classifiedDetailLicenseeId=$classifiedDetailLicenseeId, " +
                "classifiedDetailLicenseeDefaultText=$classifiedDetailLicenseeDefaultText, " +
                "classifiedDetailEidsVerificationText=$classifiedDetailEidsVerificationText, " +
                "classifiedDetailLicenseeDocumentText=$classifiedDetailLicenseeDocumentText, " +
                "eidsVerifiedLogoUrl=$eidsVerifiedLogoUrl, " +
                "classifiedDetailFlagObjectMap=$classifiedDetailFlagObjectMap, " +
                "moreItemsButtons=$moreItemsButtons, " +
                "info=$info, " +
                "classifiedDetailVehicleEvaluation=$classifiedDetailVehicleEvaluation, " +
                "fromBank=$fromBank, " +
                "fromBankTendered=$fromBankTendered, " +
                "displayPhoneForNoTenderedBank=$displayPhoneForNoTenderedBank, " +
                "classifiedDetailVisibility=$classifiedDetailVisibility, " +
                "flagMeta=$flagMeta, " +
                "offerInfoResponse=$offerInfoResponse, " +
                "sellerRating=$sellerRating" +
                ")"
    }

    // These are the exact strings that the contact helpers compare contactPreference against,
    // case-sensitively. Three names drop their prefix in the value; for example,
    // CONTACT_PREFERENCE_PHONE is "PHONE", so "phone" matches none.
    companion object {
        const val VIRTUAL_NUMBER_AND_MESSAGE = "VIRTUAL_NUMBER_AND_MESSAGE"
        /**
         * Read only by hasVirtualPhone.
         */
        const val VIRTUAL_NUMBER = "VIRTUAL_NUMBER"
        /**
         * Read only by isCallYou.
         */
        const val PROJECT_NONE = "PROJECT_NONE"
        const val CONTACT_PREFERENCE_PHONE = "PHONE"
        /**
         * Read only by isMessageAllowed.
         */
        const val CONTACT_PREFERENCE_MESSAGE = "MESSAGE"
        const val CONTACT_PREFERENCE_PHONE_AND_MESSAGE = "PHONE_AND_MESSAGE"
        const val WORK_PHONE = "WORK_PHONE"
        /**
         * Read only by isPhoneAllowed.
         */
        const val PHONE_AND_QUESTION_ANSWER = "PHONE_AND_QUESTION_ANSWER"
        /**
         * Counted by isCallYou, isCellPhoneVisible, isPhoneAllowed and isWorkPhoneVisible, but not
         * by isMessageAllowed.
         */
        const val PHONE_AND_WORK_PHONE = "PHONE_AND_WORK_PHONE"
        /**
         * Counted by the same four helpers as PHONE_AND_WORK_PHONE: isCallYou, isCellPhoneVisible,
         * isPhoneAllowed and isWorkPhoneVisible.
         */
        const val CONTACT_PREFERENCE_PHONE_AND_CALL_ME = "PHONE_AND_CALL_ME"
    }
}
