/*
 * Holds the summary data of one classified listing, filled by Gson through the SerializedName keys
 * and passed between Android components through Parcelize. Nearly every property is a mutable
 * constructor parameter with a default, so the no-argument constructor yields an empty object. The
 * attributes and breadcrumb getters each swap their stored collection for a Guava immutable copy
 * on first read, locking on the instance. equals compares the inherited Entity check, promotions,
 * raw attributes and image URL, while hashCode mixes in many more fields.
 */
package com.jalvera.model.classifieds.entity

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.account.base.entity.NoteObject
import com.jalvera.model.account.base.entity.PriceRange
import com.jalvera.model.account.base.entity.ProjectSummary
import com.jalvera.model.account.base.entity.StoreObject
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.base.entity.BreadcrumbItem
import com.jalvera.model.base.entity.Location
import com.jalvera.model.classifieds.request.ClassifiedCharacteristicType
import com.jalvera.model.favorites.response.FavoriteNotificationPreference
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * Gson maps the JSON key "attributes" onto rawAttributes and accepts "characteristicType" as an
 * alternate key for classifiedCharacteristicType.
 */
@Parcelize
open class ClassifiedSummaryObject(
    var id: Long = 0,
    var categoryId: Long = 0,
    var categoryBreadcrumb: List<BreadcrumbItem>? = null,
    var title: String? = null,
    var status: String? = null,
    var flags: List<String>? = null,
    var seller: UserInformation? = null,
    var price: Double = 0.toDouble(),
    var currency: String? = null,
    var classifiedDate: Date? = null,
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
    var imageUrl: String? = null,
    var imageMainUrl: String? = null,
    var imageInfo: ImageInfoModel? = null,
    var imageUrlLargeThumbnail: String? = null,
    @SerializedName("attributes")
    private var rawAttributes: Map<String, String>? = null,
    var activePromotions: IntArray? = null,
    var originalPrice: BigDecimal? = null,
    var isOwner: Boolean? = false,
    var isVisited: Boolean? = false,
    var isSelected: Boolean? = false,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isPremiumClassified: Boolean? = false,
    var attributeInfo: ArrayList<AttributeMetaObject>? = null,
    var locations: List<Location>? = null,
    var isFavorite: Boolean? = false,
    @SerializedName("comparable")
    var isComparable: Boolean? = false,
    var detailedListViewAttributes: ArrayList<String>? = null,
    @SerializedName("shipping")
    var isShipping : Boolean = false,
    @SerializedName("face2face")
    var isFace2face : Boolean? = false,
    @SerializedName(value = "classifiedCharacteristicType", alternate = ["characteristicType"])
    var classifiedCharacteristicType : ClassifiedCharacteristicType? = ClassifiedCharacteristicType.DEFAULT,
    var priceRange: PriceRange? = null,
    var projectSummary : ProjectSummary?=null,

    var valuationScale: ValuationScale?=null,
    var valuationScaleDescription: String?=null,
    var classifiedDetailVisibility: ClassifiedDetailVisibility?=null,
    var vehiclePremiumGalleryBadge: Boolean? = false,
    var contactPreference : String? = null,
    var favoritePreference : FavoriteNotificationPreference? = null): Entity() {

    /**
     *
     * @param imageUrl Image URL
     * @param attributes Attributes Map
     * @param activePromotions Active promotions array
     */
    constructor(imageUrl: String?, attributes: Map<String, String>?, activePromotions: IntArray?): this() {
        // Delegates to the primary constructor with every default, then sets three fields; the
        // attributes map is stored as given and is copied only when the attributes getter first
        // runs.
        this.imageUrl = imageUrl
        this.activePromotions = activePromotions
        this.rawAttributes = attributes
    }

    // Replaces the stored map with an immutable copy on first access
    val attributes: ImmutableMap<String, String>?
        get() {
            // A null map stays null and is never replaced by an empty copy.
            if (rawAttributes == null)
                return null

            // The check outside the lock skips locking once the copy exists; the repeat check
            // inside the lock keeps two threads from both copying.
            if (rawAttributes !is ImmutableMap) {
                synchronized(this) {
                    if (rawAttributes !is ImmutableMap) {
                        // ImmutableMap.copyOf throws NullPointerException on a null key or value;
                        // after this, later changes to the caller's original map no longer show
                        // through, and repeated reads return the same instance.
                        rawAttributes = ImmutableMap.copyOf(rawAttributes)
                    }
                }
            }

            return rawAttributes as ImmutableMap<String, String>?
        }

    // Replaces the stored breadcrumb list with an immutable copy on first access
    val categoryBreadCrumbList: ImmutableList<BreadcrumbItem>?
        get() {
            if (categoryBreadcrumb == null)
                return null

            // Same double-checked swap as for attributes; ImmutableList.copyOf throws
            // NullPointerException on a null element.
            if (categoryBreadcrumb !is ImmutableList) {
                synchronized(this) {
                    if (categoryBreadcrumb !is ImmutableList) {
                        categoryBreadcrumb = ImmutableList.copyOf(categoryBreadcrumb)
                    }
                }
            }

            return categoryBreadcrumb as ImmutableList<BreadcrumbItem>?
        }

    fun hasActivePromotion(type: Int): Boolean {
        // Scans the array for the code; for example [5, 10] with type 10 gives true, and a null
        // array gives false.
        return if (activePromotions == null) false else activePromotions!!.any { it == type }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // The inherited Entity check must pass first, and the class check that follows means a
        // subclass never equals this class.
        if (!super.equals(other)) return false
        if (javaClass != other?.javaClass) return false
        other as ClassifiedSummaryObject
        // contentEquals compares array elements, so two null arrays, or two arrays holding [5,
        // 10], are equal.
        if (!activePromotions.contentEquals(other.activePromotions)) return false
        // Compares map contents, so swapping in the immutable copy does not change equality.
        if (rawAttributes != other.rawAttributes) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each field is folded in with the multiplier 31 and a null field adds 0; because these
        // fields are mutable, changing one such as isSelected changes the hash of an object
        // already stored in a hash set.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrlLargeThumbnail?.hashCode() ?: 0)
        result = 31 * result + (rawAttributes?.hashCode() ?: 0)
        // contentHashCode makes arrays with the same elements hash alike, matching the
        // contentEquals check.
        result = 31 * result + (activePromotions?.contentHashCode() ?: 0)
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        result = 31 * result + (isOwner?.hashCode() ?: 0)
        result = 31 * result + (isVisited?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (isPremiumClassified?.hashCode()?:0)
        result = 31 * result + (attributeInfo?.hashCode()?:0)
        result = 31 * result + (locations?.hashCode()?:0)
        result = 31 * result + (isFavorite?.hashCode()?:0)
        result = 31 * result + (isComparable?.hashCode()?:0)
        result = 31 * result + (detailedListViewAttributes?.hashCode()?:0)
        result = 31 * result + isShipping.hashCode()
        result = 31 * result + (isFace2face?.hashCode()?:0)
        result = 31 * result + (classifiedCharacteristicType?.hashCode()?:0)
        result = 31 * result + (priceRange?.hashCode()?:0)
        result = 31 * result + (projectSummary?.hashCode()?:0)
        return result
    }

    fun isProjectClassified(): Boolean {
        // A null characteristic type gives false.
        return classifiedCharacteristicType== ClassifiedCharacteristicType.PROJECT
    }
    // Takes a non-null value, so it can never set isSelected back to null.
    fun setIsSelected(selected: Boolean) {
        this.isSelected = selected
    }

    // Prints only five fields, so two different listings can print the same text.
    override fun toString(): String {
        return "ClassifiedSummaryObject{" +
                "originalPrice=" + originalPrice +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", isVisited=" + isVisited +
                ", imageUrl='" + imageUrl + '\'' +
                '}'
    }

    // The promotion codes are the integers that hasActivePromotion looks for in activePromotions.
    companion object {
        const val PROMOTION_TYPE_BOLD_WITH_GREEN_BG = 10
        const val CONTACT_PREFERENCE_PHONE = "PHONE"
        const val PROMOTION_TYPE_DISPLAY_ON_TOP = 5
    }
}
