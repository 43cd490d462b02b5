/*
 * Holds one page of classified search results, built by Gson from JSON (the "classifieds" key
 * fills the private list) and passed between Android components through @Parcelize. It extends
 * PagedResult, which reads the listings through getEntityList. That method goes through
 * classifieds, which swaps the raw list for a Guava ImmutableList under a lock on first read.
 * Every later reader then shares that converted list.
 */
package com.jalvera.model.search.classified.response

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.classifieddetail.data.remote.model.detail.response.UserProfileSection
import com.jalvera.model.base.client.entity.PagedResult
import com.jalvera.model.classifieds.entity.AttributeMetaObject
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject
import com.jalvera.model.search.classified.entity.CategoryFacet
import com.jalvera.model.search.classified.entity.CategoryTreeObject
import com.jalvera.model.search.classified.entity.NativeAdContent
import com.jalvera.model.search.classified.entity.PremiumClassified
import com.jalvera.model.search.classified.entity.SearchMetaObject
import com.jalvera.model.search.classified.entity.SortingMetaObject
import com.jalvera.model.shopping.entity.ShoppingBrandBanner
import com.jalvera.model.shopping.entity.ShoppingCollection
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
open class SearchClassifiedsResult(
    @SerializedName("classifieds")
    private var classifiedList: List<ClassifiedSummaryObject>? = null,
    private var attributeInfo: List<AttributeMetaObject>? = null,
    private var sortingInfo: List<SortingMetaObject>? = null,
    private var currentSortingId: String? = null,
    private var lastUpdateTime: Date? = null,
    var premiumClassified: PremiumClassified? = null,
    var nativeAdContent: NativeAdContent? = null,
    var showTopListSeparator: Boolean = false,
    var categoryTree: List<CategoryTreeObject>? = null,
    val favoriteClassifieds: List<Long>? = null,
    @SerializedName("searchMeta")
    var searchMeta: SearchMetaObject? = null,
    var shoppingCollection: ShoppingCollection? = null,
    var brandSearchResponse: ShoppingBrandBanner? = null,
    var categoryFacets: List<CategoryFacet>? = null,
    var landingPageAvailable: Boolean = false,
    var suggestionClassifiedCount: String? = null,
    var virtualTourIconUrl: String? = null,
    var influencer: Boolean? = null,
    val userProfileSection: UserProfileSection? = null
) : PagedResult() {

    // Replaces the stored list with an immutable copy on first access.
    val classifieds: ImmutableList<ClassifiedSummaryObject>?
        get() {
            // A missing list stays null here and is never converted.
            val list = classifiedList ?: return null
            // This unlocked check skips the lock once the list has been converted.
            if (list !is ImmutableList) {
                synchronized(this) {
                    // Re-read under the lock, because another thread may have converted the list
                    // after the unlocked check, and the local copy would then be stale.
                    val current = classifiedList
                    if (current !is ImmutableList) classifiedList = ImmutableList.copyOf(
                        current!!
                    )
                }
            }

            // This returns the field rather than the local copy, so the caller gets the converted
            // list.
            return classifiedList as ImmutableList<ClassifiedSummaryObject>?
        }

    /**
     * Unlike classifieds, this throws NullPointerException when no list was deserialized.
     */
    override fun getEntityList(): ImmutableList<out Entity>? = classifieds!!

    /**
     * The count is stored as the given string, with no parsing or checks.
     */
    fun setCategorySuggestionClassifiedCount(totalCount: String) {
        this.suggestionClassifiedCount = totalCount
    }

}
