/*
 * Holds search metadata (form data as key-to-values lists, form sections, URLs, sticky and
 * quick-filter attributes) and derives values from it. The accessors read the first value of known
 * form-data keys. getFormData and getSections replace their backing collections with Guava
 * immutable copies on first access, under a lock on the instance. The filter summary prefers
 * newStickyAttributes, which getNewQuickFilters fills, and falls back to stickyAttributes.
 * Equality, hashing and toString each use a chosen subset of fields rather than the data class
 * defaults.
 */
package com.jalvera.model.search.classified.entity

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.arch.util.CollectionUtils
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.extension.ConversionUtilities
import com.jalvera.model.base.entity.Section
import com.jalvera.model.base.entity.StickyAttribute
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchMetaObject(
    private var formData: Map<String, List<String>>? = HashMap(),
    private var sections: List<Section>? = null,
    private var canonicalUrl: String? = null,
    private var searchUrl: String? = null,

    @SerializedName("criteriaCategory")
    var criteriaCategory: CriteriaCategory? = null,

    var h1: String? = null,

    @SerializedName("stickyAttributes")
    var stickyAttributes: List<StickyAttribute>? = null,

    @SerializedName("restrictedCategory")
    var isRestrictedCategory: Boolean? = false,

    var newStickyAttributes: List<StickyAttribute>? = null
) : Entity() {

    /**
     * Form-data keys read by the accessors below. As body properties they are left out of the
     * Parcelize payload and of the data class generated members.
     */
    @Suppress("PrivatePropertyName")
    private val KEY_FORM_DATA_AUTO_CORRECT: String = "isAutoCorrect"

    @Suppress("PrivatePropertyName")
    private val KEY_FORM_DATA_QUERY_TEXT: String = "query_text_mf"

    @Suppress("PrivatePropertyName")
    private val KEY_FORM_DATA_PHRASE: String = "phrase"

    @Suppress("PrivatePropertyName")
    private val KEY_FORM_DATA_POI_ITEM: String = "searchPoiItem"

    /**
     * Compares formData, sections, canonicalUrl, searchUrl, isRestrictedCategory and
     * newStickyAttributes only, so criteriaCategory, h1 and stickyAttributes never affect
     * equality. Collections compare by content, so a mutable map and its immutable copy stay
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as SearchMetaObject
        if (if (formData != null) formData != that.formData else that.formData != null) return false
        if (if (sections != null) sections != that.sections else that.sections != null) return false
        if (if (canonicalUrl != null) canonicalUrl != that.canonicalUrl else that.canonicalUrl != null) return false
        if (if (searchUrl != null) searchUrl != that.searchUrl else that.searchUrl != null) return false
        if (if (isRestrictedCategory != null) isRestrictedCategory != that.isRestrictedCategory else that.isRestrictedCategory != null) return false
        return if (newStickyAttributes != null) newStickyAttributes == that.newStickyAttributes else that.newStickyAttributes == null
    }

    /**
     * Returns "" when the field is null, so callers never get null despite the nullable type.
     */
    fun getCanonicalUrl(): String? = canonicalUrl ?: ""

    /**
     * Builds a summary of the selected filters, used as a custom analytics dimension.
     */
    fun getFilterGACustomDimensionString(): String {
        // Example: with no attributes or sections and form data {category:[x], price_min:[100],
        // price_max:[200]}, the result is "category:x;Fiyat". The first entry gets no separator,
        // price_min adds ";Fiyat", and price_max adds nothing because the text already ends with
        // the token.
        var selectedFilters = ""
        getFormData()?.let {
            it.entries.forEachIndexed { filterEntryIndex, filterEntry ->
                val isPriceEntry = filterEntry.key.contains("price_min") || filterEntry.key.contains("price_max")
                // The separator is skipped before the first entry and before a price entry that
                // directly follows the price token.
                selectedFilters += if (filterEntryIndex != 0 && !(isPriceEntry && selectedFilters.endsWith("Fiyat"))) ";" else ""
                if (isPriceEntry) {
                    // Both price bounds collapse into a single "Fiyat" token. The endsWith check
                    // only dedupes when min and max are adjacent entries. The ";" is skipped for
                    // the second bound, so the token appears once.
                    if (!selectedFilters.endsWith("Fiyat")) selectedFilters += "Fiyat"
                } else {
                    val stickyFilter = newStickyAttributes?.firstOrNull { attribute ->
                        attribute.name == filterEntry.key
                    }
                    // The display name is the label from newStickyAttributes when a match exists
                    // there, otherwise from stickyAttributes. It falls back to the raw key when
                    // neither matches or the matched label is null.
                    selectedFilters += (if (stickyFilter != null) newStickyAttributes?.firstOrNull { attribute ->
                        attribute.name == filterEntry.key
                    } else stickyAttributes?.firstOrNull { attribute ->
                        attribute.name == filterEntry.key
                    })?.label ?: filterEntry.key
                    // An empty or null value list adds neither the colon nor any values, leaving
                    // just the name.
                    selectedFilters += if (!filterEntry.value.isNullOrEmpty()) ":" else ""
                    filterEntry.value?.forEachIndexed { valueIndex, value ->
                        selectedFilters += if (valueIndex == 0) "" else ","
                        var selectedValueOption: String? = null
                        // Every section is searched without stopping, so a later section with a
                        // matching element overwrites a label found earlier.
                        getSections()?.forEach { section ->
                            section.getElements()?.find { element ->
                                element.name == filterEntry.key
                            }?.apply {
                                selectedValueOption = when {
                                    !enumValues.isNullOrEmpty() -> {
                                        // An id with no matching enum yields null, so the raw
                                        // value is appended instead.
                                        enumValues?.find { enumValue ->
                                            enumValue.id == value
                                        }?.label
                                    }
                                    else -> {
                                        // A JSON null default yields "", which counts as empty
                                        // below, so the raw value is used.
                                        if (defaultValue?.isJsonNull == false) {
                                            try {
                                                // Only the first element of defaultValue is
                                                // searched, and it must itself be an array of
                                                // objects that each carry an "id". A missing "id" or
                                                // a non-array throws, and the catch turns that into
                                                // no label. Whatever this lookup finds becomes
                                                // the label.
                                                defaultValue?.asJsonArray?.first()
                                                    ?.asJsonArray?.find { array ->
                                                        array.asJsonObject["id"].asString == value
                                                    }?.asJsonObject?.get("label")?.asString
                                            } catch (e: Exception) {
                                                // malformed default values are ignored
                                                null
                                            }
                                        } else ""
                                    }
                                }
                            }
                        }
                        // The raw id is appended whenever no non-empty label was resolved.
                        selectedFilters += if (!selectedValueOption.isNullOrEmpty()) selectedValueOption else value
                    }
                }
            }
        }
        return selectedFilters
    }

    /**
     * Lazily replaces the backing map with an immutable copy.
     */
    fun getFormData(): ImmutableMap<String, List<String>>? {
        // A null map is returned as null and never copied.
        if (formData == null) return null
        val formData = this.formData
        // The check outside the lock avoids synchronizing once the copy exists. The re-check
        // inside stops two threads from both copying. ImmutableMap.copyOf throws on null keys or
        // values.
        if (formData !is ImmutableMap<*, *>) {
            synchronized(this@SearchMetaObject) {
                if (this.formData !is ImmutableMap<*, *>) {
                    this.formData = ImmutableMap.copyOf(this.formData)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return this.formData as ImmutableMap<String, List<String>>?
    }

    /**
     * Despite the name, this returns nothing and rebuilds newStickyAttributes from section
     * elements flagged as quick filters. Elements with show order 0 or input type HIDDEN are
     * skipped. With no sections the result is an empty list, not null.
     */
    fun getNewQuickFilters() {
        val filterList = mutableListOf<StickyAttribute>()
        getSections()?.forEach { section ->
            section.getElements()?.forEach { element ->
                if (element.shownAsQuickFilter && element.quickFilterShowOrder != 0 && element.inputType != "HIDDEN") {
                    filterList.add(
                        StickyAttribute(
                            label = element.label,
                            name = element.name,
                            order = element.quickFilterShowOrder
                        )
                    )
                }
            }
        }
        // sortedBy is stable, so equal orders keep section order. For example, orders 3, 1, 2
        // become 1, 2, 3.
        newStickyAttributes = filterList.sortedBy { it.order }
    }

    /**
     * Reads the raw field, not the immutable copy. It throws NullPointerException when formData is
     * null, and returns "" when the key is absent or its list is empty.
     */
    fun getPOIItem(): String {
        formData!!.let {
            if (!ValidationUtilities.isMapNullOrEmpty(it) && CollectionUtils.isCollectionNullOrEmpty(it[KEY_FORM_DATA_POI_ITEM]).not()) {
                return it[KEY_FORM_DATA_POI_ITEM]!![0]
            }
        }
        return ""
    }

    /**
     * Same lookup as getPOIItem for the phrase key: the first value, or "" when missing.
     */
    fun getPhrase(): String {
        formData!!.let {
            if (!ValidationUtilities.isMapNullOrEmpty(it) && !ValidationUtilities.isCollectionNullOrEmpty(it[KEY_FORM_DATA_PHRASE])) {
                return it[KEY_FORM_DATA_PHRASE]!![0]
            }
        }
        return ""
    }

    /**
     * Same lookup for the query-text key: the first value, or "" when missing.
     */
    fun getQueryText(): String {
        formData!!.let {
            if (!ValidationUtilities.isMapNullOrEmpty(it) && !ValidationUtilities.isCollectionNullOrEmpty(it[KEY_FORM_DATA_QUERY_TEXT])) {
                return it[KEY_FORM_DATA_QUERY_TEXT]!![0]
            }
        }
        return ""
    }

    /**
     * Like getCanonicalUrl, this maps null to "".
     */
    fun getSearchUrl(): String? = searchUrl ?: ""

    /**
     * Lazily replaces the backing list with an immutable copy.
     */
    fun getSections(): List<Section>? {
        // Same double-checked copy as getFormData. After the first call, later calls return the
        // same immutable list.
        if (sections == null) return null
        val sections = this.sections
        if (sections !is ImmutableList<*>) {
            synchronized(this@SearchMetaObject) {
                if (this.sections !is ImmutableList<*>) {
                    this.sections = ImmutableList.copyOf(this.sections)
                }
            }
        }
        return this.sections
    }

    /**
     * Mixes the same six fields as equals using the 31 multiplier, with null contributing 0, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = if (formData != null) formData.hashCode() else 0
        result = 31 * result + if (sections != null) sections.hashCode() else 0
        result = 31 * result + if (canonicalUrl != null) canonicalUrl.hashCode() else 0
        result = 31 * result + if (searchUrl != null) searchUrl.hashCode() else 0
        result = 31 * result + if (isRestrictedCategory != null) isRestrictedCategory.hashCode() else 0
        result = 31 * result + if (newStickyAttributes != null) newStickyAttributes.hashCode() else 0
        return result
    }

    /**
     * Returns the ConversionUtilities parse of the first isAutoCorrect value. It returns false
     * when the key or value is absent, and throws when formData is null.
     */
    fun isAutoCorrected(): Boolean {
        formData!!.let {
            if (!ValidationUtilities.isMapNullOrEmpty(it) && !ValidationUtilities.isCollectionNullOrEmpty(it[KEY_FORM_DATA_AUTO_CORRECT])) {
                return with(ConversionUtilities) { it[KEY_FORM_DATA_AUTO_CORRECT]!![0].parseBooleanString() }
            }
        }
        return false
    }

    /**
     * Only the first category value is compared, against "3615". It goes through getFormData, so
     * calling it triggers the immutable copy.
     */
    fun isEstate(): Boolean {
        getFormData()?.let {
            if (!it["category"].isNullOrEmpty()) {
                return it["category"]?.get(
                    0
                ) == "3615"
            }
        }
        return false
    }

    /**
     * Prints the raw fields, so null URLs appear as null rather than the "" the getters return. It
     * includes h1 but omits criteriaCategory and stickyAttributes.
     */
    override fun toString(): String {
        return "SearchMetaObject{" +
                "formData=" + formData +
                ", sections=" + sections +
                ", canonicalUrl='" + canonicalUrl + '\'' +
                ", restrictedCategory='" + isRestrictedCategory + '\'' +
                ", searchUrl='" + searchUrl + '\'' +
                ", h1='" + h1 + '\'' +
                ", newStickyAttributes='" + newStickyAttributes +
                '}'
    }
}
