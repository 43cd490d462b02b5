/*
 * Holds the suggestion lists a search returns: phrases, categories, stores, points of interest,
 * S360 services and brands, in a parcelable entity. Five of the six lists have getters that
 * replace the stored list once with a Guava ImmutableList copy and return it, so later reads share
 * one read-only snapshot. A null list stays null. poiSuggestions is read only through its plain
 * property and is never copied.
 */
package com.jalvera.model.search.suggestion.response

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.api.entities.core.domain.search.S360Suggestion
import com.jalvera.model.poibrowsing.response.POIDataItem
import com.jalvera.model.search.suggestion.entity.BrandSuggestion
import com.jalvera.model.search.suggestion.entity.CategorySuggestion
import com.jalvera.model.search.suggestion.entity.PhraseSuggestion
import com.jalvera.model.search.suggestion.entity.StoreSuggestion
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds Parcel writing and reading from the constructor properties; the three private
 * lists can be read from outside only through the getters below.
 */
@Parcelize
data class SearchSuggestionResult constructor(
    private var phraseSuggestions: List<PhraseSuggestion>? = null,
    private var categorySuggestions: List<CategorySuggestion>? = null,
    private var storeSuggestions: List<StoreSuggestion>? = null,
    @SerializedName("poiSuggestions")
    var poiSuggestions: List<POIDataItem>? = null,
    var s360ServiceSuggestions: List<S360Suggestion>?,
    var brandSuggestions: List<BrandSuggestion>?
) : Entity() {
    // Each of these getters swaps the stored list for an immutable copy on first access.
    fun getPhraseSuggestions(): ImmutableList<PhraseSuggestion>? {
        // Null means the response carried no such list; it is returned without taking the lock.
        if (phraseSuggestions == null) {
            return null
        }
        if (phraseSuggestions !is ImmutableList) {
            // The test is repeated under the lock so two threads that both saw a plain list make
            // only one copy, and the later thread reuses the earlier one's result.
            synchronized(this) {
                if (phraseSuggestions !is ImmutableList) {
                    // copyOf throws NullPointerException if the list holds a null element.
                    phraseSuggestions = ImmutableList.copyOf(phraseSuggestions)
                }
            }
        }
        return phraseSuggestions as ImmutableList<PhraseSuggestion>?
    }

    fun getCategorySuggestions(): ImmutableList<CategorySuggestion>? {
        if (categorySuggestions == null) {
            return null
        }
        if (categorySuggestions !is ImmutableList) {
            synchronized(this) {
                if (categorySuggestions !is ImmutableList) {
                    categorySuggestions = ImmutableList.copyOf(categorySuggestions)
                }
            }
        }
        return categorySuggestions as ImmutableList<CategorySuggestion>?
    }

    fun getStoreSuggestions(): ImmutableList<StoreSuggestion>? {
        if (storeSuggestions == null) {
            return null
        }
        if (storeSuggestions !is ImmutableList) {
            synchronized(this) {
                if (storeSuggestions !is ImmutableList) {
                    storeSuggestions = ImmutableList.copyOf(storeSuggestions)
                }
            }
        }
        return storeSuggestions as ImmutableList<StoreSuggestion>?
    }

    /**
     * This property is a public var, so assigning a plain list through its setter makes the next
     * call here copy again; the brand getter below works the same way.
     */
    fun get360ServiceSuggestions(): ImmutableList<S360Suggestion>? {
        if (s360ServiceSuggestions == null) {
            return null
        }
        if (s360ServiceSuggestions !is ImmutableList) {
            synchronized(this) {
                if (s360ServiceSuggestions !is ImmutableList) {
                    s360ServiceSuggestions = ImmutableList.copyOf(s360ServiceSuggestions)
                }
            }
        }
        return s360ServiceSuggestions as ImmutableList<S360Suggestion>?
    }

    fun getBrandServiceSuggestions(): ImmutableList<BrandSuggestion>? {
        if (brandSuggestions == null) {
            return null
        }
        if (brandSuggestions !is ImmutableList) {
            synchronized(this) {
                if (brandSuggestions !is ImmutableList) {
                    brandSuggestions = ImmutableList.copyOf(brandSuggestions)
                }
            }
        }
        return brandSuggestions as ImmutableList<BrandSuggestion>?
    }
}
