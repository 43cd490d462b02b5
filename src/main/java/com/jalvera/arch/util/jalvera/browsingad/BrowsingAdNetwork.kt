/*
 * Turns browsing search parameters into ad-targeting key/values and hands them to a
 * BrowsingAdNetworkCallBack. handleSearchParams passes the raw parameters to the oto, price-range
 * and real-estate sub-networks, while buildAdParams derives grouped keys from the search metadata
 * sections and sends them through setParamValues. removeStaleParams removes the raw keys, the
 * sub-networks' range keys and the same derived keys. The sub-networks are built lazily from the
 * listener on first use, so setListener must be called before either public search method, or
 * reading the lateinit listener throws.
 */
package com.jalvera.arch.util.jalvera.browsingad

import android.text.TextUtils
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.base.entity.Section
import com.jalvera.model.search.classified.entity.SearchMetaObject
import com.jalvera.ui.browsing.SearchOptionsModel

class BrowsingAdNetwork {

    /**
     * Each lazy delegate copies the listener current at first access, so a later setListener call
     * does not reach networks already built.
     */
    private val priceRangeNetwork by lazy { createPriceRangeNetwork(this) }
    private val otoNetwork by lazy { createOtoNetwork(this) }
    private val realEstateNetwork by lazy { createRealEstateNetwork(this) }

    private lateinit var listener: BrowsingAdNetworkCallBack

    companion object {
        fun createOtoNetwork(adNetwork: BrowsingAdNetwork) = BrowsingOtoAdNetwork(adNetwork.listener)

        fun createPriceRangeNetwork(adNetwork: BrowsingAdNetwork) = BrowsingPriceRangeAdNetwork(adNetwork.listener)

        fun createRealEstateNetwork(adNetwork: BrowsingAdNetwork) = BrowsingRealEstateAdNetwork(adNetwork.listener)

        /**
         * Lazily yields each element of the section whose name equals elementName, paired with the
         * section name; a null element list gives an empty sequence.
         */
        fun findMatchingElements(elementName: String?, section: Section): Sequence<Pair<Section.Element, String?>> =
            section.getElements()?.asSequence()?.filter { hasElementName(elementName, it) }?.map { pairWithSection(section, it) }
                ?: emptySequence()

        fun hasElementName(elementName: String?, element: Section.Element): Boolean = element.name == elementName

        fun pairWithSection(section: Section, element: Section.Element): Pair<Section.Element, String?> = Pair(element, section.name)
    }

    fun handleSearchParams(isBreadCrumbQuery: Boolean,
                           mSearchParameters: List<KeyValuePair>,
                           categoryList: List<CategoryObject>?,
                           searchMetaObject: SearchMetaObject) {
        // Breadcrumb queries send nothing. Order: oto filters, derived key/values via
        // setParamValues, price range, then real estate.
        if (!isBreadCrumbQuery) {
            sendParamToOtoNetwork(mSearchParameters, categoryList)
            for ((key, value) in buildAdParams(searchMetaObject, mSearchParameters)) {
                listener.setParamValues(key, value)
            }
            sendParamToPriceRangeNetwork(mSearchParameters)
            sendParamToRealEstateNetwork(mSearchParameters, categoryList)
        }
    }

    private fun buildAdParams(
        meta: SearchMetaObject,
        params: List<KeyValuePair>
    ): Map<String, Array<String>> {
        val paramStringArray = mutableMapOf<String, Array<String>?>()
        // Sorting by key fixes the order in which values are appended to each array. Example:
        // non-checkbox params brand=x and brand=y give cr_brand = [x, y]; a checkbox element
        // labelled Diesel in section Fuel Type gives fuel_type = [diesel].
        params.sortedBy { it.key }.forEach { param ->
            val key = param.key ?: return@forEach
            // Keys with no matching element in any metadata section are skipped.
            val element = findSectionElement(key, meta) ?: return@forEach
            if (!isEligibleElement(element, key)) return@forEach
            if (SearchOptionsModel.isCheckboxElement(element.first)) {
                val formattedName = AdManagerKeyValueFormatter.toAdKey(element.first.label)
                val formattedSectionName = AdManagerKeyValueFormatter.toAdKey(element.second)
                // Checkbox values are grouped under the formatted section name, so several checked
                // boxes in one section accumulate into one array.
                if (formattedName != null && formattedSectionName != null) paramStringArray[formattedSectionName] = (paramStringArray[formattedSectionName]
                    ?: emptyArray()) + arrayOf(formattedName)
            } else {
                // Other elements use the parameter key with a cr_ prefix, and repeated keys append
                // in order.
                paramStringArray["cr_$key"] = (paramStringArray["cr_$key"]
                    ?: emptyArray()) + arrayOf(param.value)
            }
        }
        return paramStringArray as Map<String, Array<String>>
    }

    private fun sendParamToOtoNetwork(params: List<KeyValuePair>?, categoryList: List<CategoryObject>?) {
        // The elvis binds before the comparison, so a null, empty or single-entry category list
        // returns early, as does a list without category id 3517.
        if (categoryList?.size ?: 0 <= 1 || !containsCategoryId("3517", categoryList)) return
        otoNetwork.applySubcategoryFilters(params, categoryList)
    }

    private fun sendParamToRealEstateNetwork(params: List<KeyValuePair>?, categoryList: List<CategoryObject>?) {
        // Ids are parsed as integers, so a null or non-numeric id never matches 3518.
        val hasRealEstateCategory = categoryList?.any { it.categoryId?.toIntOrNull() == 3518 } == true
        if (hasRealEstateCategory) realEstateNetwork.applyFilters(params)
    }


    fun removeStaleParams(isBreadcrumbQuery: Boolean, mSearchParameters: List<KeyValuePair>, searchMetaObject: SearchMetaObject) {
        if (!isBreadcrumbQuery) {
            val oldParamKeys: List<String?> = mSearchParameters.mapTo(mutableListOf()) { it.key }
            // Raw parameter keys and both networks' range keys are removed together with the
            // derived keys that buildAdParams produces for the same input.
            val excludeList: List<String?> = oldParamKeys + otoNetwork.getRangeKeys() + realEstateNetwork.getRangeKeys()
            val addedParams = buildAdParams(searchMetaObject, mSearchParameters)
            for (key in excludeList + addedParams.keys.toList()) {
                listener.remove(key)
            }
        }
    }

    fun containsCategoryId(categoryId: String?, secondCategoryList: List<CategoryObject>?): Boolean {
        // Any exception during the scan becomes false; a null or empty id or list also gives false
        // without scanning.
        return try {
            if (categoryId == null || categoryId.isEmpty() ||
                    (secondCategoryList == null || secondCategoryList.isEmpty())) {
                false
            } else secondCategoryList?.any { !TextUtils.isEmpty(it.categoryId) && it.categoryId == categoryId } == true
        } catch (ex: Exception) {
            false
        }
    }

    private fun findSectionElement(key: String, meta: SearchMetaObject): Pair<Section.Element, String?>? {
        val sections = meta.getSections() ?: return null
        // Sections are searched in order and the first matching element wins; null sections give
        // null.
        return sections.asSequence().flatMap { findMatchingElements(key, it) }.firstOrNull()
    }


    fun setListener(listener: BrowsingAdNetworkCallBack) {
        this.listener = listener
    }


    private fun sendParamToPriceRangeNetwork(params: List<KeyValuePair>?) {
        priceRangeNetwork.sendPriceRange(params)
    }

    private fun isEligibleElement(element: Pair<Section.Element, String?>?, key: String): Boolean {
        // A null element or null inputType gives false, as do CATEGORY inputs and the sorting key,
        // in any letter case.
        return element?.first?.inputType?.run {
            !equals("CATEGORY", ignoreCase = true) && !key.equals("sorting", ignoreCase = true)
        } == true
    }

    /**
     * Receiver of the ad key/values; remove takes a nullable key because the removal list is typed
     * List<String?>.
     */
    interface BrowsingAdNetworkCallBack {
        fun addParam(key: String, value: String)
        fun setParamValues(key: String, values: Array<String>)
        fun remove(key: String?)
    }
}
