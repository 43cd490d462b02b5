/*
 * Loads one customer request by token and turns the raw response into a CustomerRequestDetail for
 * viewing or editing. On success, private helpers parse the price, category and section defaults
 * into a single CustomerRequestDetail held by this instance. A SearchMetaObject is then built from
 * the sections and the chosen category, and the remaining fields are copied before the callback
 * receives the detail. The category step must run before buildSearchMeta, which reads the
 * category, subCategory, type and categoryIdList that it sets. Data source errors reach the
 * callback unchanged.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.GetCustomerRequestUseCase
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.model.base.entity.CategoryItem
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.model.base.entity.Section
import com.jalvera.model.base.entity.Section.Element as SectionElement
import com.jalvera.model.base.response.MetaItem
import com.jalvera.model.base.response.convertToSectionElement
import com.jalvera.model.realestateoffice.entity.CustomerRequestDetail
import com.jalvera.model.realestateoffice.entity.RangeDefaultValue
import com.jalvera.model.realestateoffice.response.CustomerRequestDetailResponse
import com.jalvera.model.search.classified.entity.CriteriaCategory
import com.jalvera.model.search.classified.entity.SearchMetaObject
import java.math.BigDecimal

class GetCustomerRequestUseCaseImpl(servicesDataSource: ServicesDataSource) :
    GetCustomerRequestUseCase {

    private val dataSource = servicesDataSource
    /**
     * One detail object serves every call on this instance: each call writes into it and passes
     * the same reference to the callback.
     */
    private val customerRequestDetail = CustomerRequestDetail()

    override fun getCustomerRequest(
        customerRequestId: String,
        formOpenType: FormOpenType,
        customerUserId: String,
        useCaseCallback: GetCustomerRequestUseCase.UseCaseCallback
    ) {
        dataSource.fetchByToken(customerRequestId, object : BaseCallback<CustomerRequestDetailResponse?> {
            override fun onSuccess(data: CustomerRequestDetailResponse?) {
                // A null response triggers no callback at all: neither onCustomerRequestLoaded nor
                // onError is called.
                data?.apply {
                    // The helpers run before buildSearchMeta below so that the category fields are
                    // already set when it picks the search category.
                    setPriceRange(price?.defaultValue, formOpenType!!)
                    setCategories(category?.defaultValue)
                    setSelectedMeta(sections)

                    customerRequestDetail.apply {
                        searchMetaObject = buildSearchMeta(data)
                        duration = data.duration
                        // In VIEW mode, customerUserId passed by the caller are shown only when the
                        // response has none of its own.
                        this.notes = if (formOpenType == FormOpenType.VIEW && !customerUserId.isNullOrEmpty() && data.notes.isNullOrEmpty()) customerUserId else data.notes
                        address = data.address
                        endDate = data.endDate
                        client = data.client
                        id = data.id
                        userId = data.userId
                        startDate = data.startDate
                        status = data.status
                    }

                    useCaseCallback.onCustomerRequestLoaded(customerRequestDetail)
                }
            }

            override fun onError(error: Error?) {
                useCaseCallback.onError(error)
            }
        })
    }

    /**
     * Reads the category default as an array whose entries are objects, or arrays whose first
     * element is the object used, each with "id" and "label" strings. Every id is parsed to Long,
     * in order, for categoryIdList. After entries titled "Emlak" are dropped, the first three
     * remaining items become category, subCategory and type. For example, labels [Emlak, A, B]
     * give category A, subCategory B and no type, while categoryIdList keeps all three ids. A
     * non-array default leaves the detail untouched.
     */
    @Suppress("SameParameterValue")
    private fun setCategories(categories: JsonElement?) {
        var categoryName = emptyList<CategoryItem>()

        var categoryIdList = emptyList<Long>()

        if (categories?.isJsonArray == true) {
            for (categoryJson in categories.asJsonArray) {
                val categoryObject: JsonObject

                if (categoryJson.isJsonArray) {
                    categoryObject = categoryJson.asJsonArray[0].asJsonObject
                } else {
                    categoryObject = categoryJson.asJsonObject
                }
                val categoryId = categoryObject["id"].asString
                val label = categoryObject["label"].asString

                categoryIdList = categoryIdList + categoryId.toLong()
                categoryName = categoryName + CategoryItem(
                    title = label,
                    categoryId = categoryId,
                )
            }
            // The detail, including categoryIdList, is written only when at least one category
            // entry was read.
            if (categoryName.isNotEmpty()) {
                val filteredList = categoryName.filter { categoryItem ->
                    categoryItem.title != "Emlak"
                }

                filteredList.getOrNull(0)?.also {
                    customerRequestDetail.category = it
                }

                filteredList.getOrNull(1)?.also {
                    customerRequestDetail.subCategory = it
                }

                filteredList.getOrNull(2)?.also {
                    customerRequestDetail.type = it
                }
                customerRequestDetail.categoryIdList = categoryIdList
            }
        }
    }

    /**
     * Picks one id from the default value. A primitive is used as it is, and an array gives its
     * first element when that element is a primitive. A null default, an empty array, any other
     * shape or a read failure gives "#ANY". The label is looked up among enumValues by that id and
     * stays null when no enum value has that id.
     */
    private fun parseComboDefault(item: MetaItem?): EnumValuesItem {
        val defaultValueJson: JsonElement? = item?.defaultValue

        val parsedId: String = try {
            when {
                defaultValueJson == null -> "#ANY"
                defaultValueJson.isJsonPrimitive -> defaultValueJson.asString
                defaultValueJson.isJsonArray -> defaultValueJson.asJsonArray.takeIf { it.size() > 0 }
                    ?.get(0)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.asString ?: "#ANY"

                else -> "#ANY"
            }
        } catch (e: RuntimeException) {
            "#ANY"
        }


        val label = item?.enumValues?.find { it?.id == parsedId }?.remoteLabel

        return EnumValuesItem(remoteLabel = label, id = parsedId)
    }

    /**
     * Collects every primitive id from the default, either one primitive or an array of them, into
     * a set, which drops duplicates, and then removes "#ANY". The result follows the order of
     * enumValues, not the order of the default, and keeps only ids that have a matching enum
     * value. For example, the default ["5","9","#ANY"] with enum values 9, 5, 7 yields items 9
     * then 5.
     */
    private fun parseListDefault(item: MetaItem): List<EnumValuesItem> {
        val defaultValueJson: JsonElement? = item.defaultValue
        val idSet = hashSetOf<String>()
        try {
            when {
                defaultValueJson == null -> {}
                defaultValueJson.isJsonPrimitive -> {
                    idSet.add(defaultValueJson.asString)
                }

                defaultValueJson.isJsonArray -> {
                    val jsonArray = defaultValueJson.asJsonArray
                    for (element in jsonArray) {
                        if (element.isJsonPrimitive) {
                            idSet.add(element.asString)
                        }
                    }
                }
            }
            idSet.remove("#ANY")
        } catch (e: java.lang.RuntimeException) {
            // An unparsable default value is ignored
        }

        val resultList = ArrayList<EnumValuesItem>()
        item.enumValues?.forEach { enumItem ->
            idSet.forEach {
                if (enumItem?.id == it) {
                    resultList.add(EnumValuesItem(remoteLabel = enumItem.remoteLabel, id = it))
                }
            }
        }
        return resultList
    }

    /**
     * Reads "min" and "max" from a JSON object default; each is null when absent or not a
     * primitive, and a non-object default gives both null. If a read throws, values read before it
     * are kept, so a numeric min with a text max gives min only. Values are read as Long and
     * narrowed with toInt, so values beyond Int range wrap. The middle constructor argument is
     * always null.
     */
    private fun parseRangeDefault(defaultValueJson: JsonElement?): RangeDefaultValue {
        var minValue: Long? = null
        var maxValue: Long? = null
        try {
            if (defaultValueJson?.isJsonObject == true) {
                val rangeObject = defaultValueJson.asJsonObject

                val minElement = rangeObject.get("min")
                minValue = if (minElement?.isJsonPrimitive == true) {
                    minElement.asLong
                } else {
                    null
                }
                val maxElement = rangeObject.get("max")
                maxValue = if (maxElement?.isJsonPrimitive == true) {
                    maxElement.asLong
                } else {
                    null
                }
            }
        } catch (e: RuntimeException) {
            // An unparsable default value is ignored
        }

        return RangeDefaultValue(minValue?.toInt(), null, maxValue?.toInt())
    }

    /**
     * Reads min and max from the price default the same way as parseRangeDefault, but as
     * BigDecimal. Each value is then stored as a whole-number string, with toLong dropping the
     * fraction; for example, 1500.75 becomes "1500". In VIEW mode a missing value is stored as
     * "-", and in every other mode it stays null.
     */
    private fun setPriceRange(priceDefault: JsonElement?, formOpenType: FormOpenType) {
        var minPrice: BigDecimal? = null
        var maxPrice: BigDecimal? = null

        try {
            if (priceDefault?.isJsonObject == true) {
                val priceRangeObject = priceDefault.asJsonObject

                val minElement = priceRangeObject.get("min")
                minPrice = if (minElement?.isJsonPrimitive == true) {
                    minElement.asBigDecimal
                } else {
                    null
                }
                val maxElement = priceRangeObject.get("max")
                maxPrice = if (maxElement?.isJsonPrimitive == true) {
                    maxElement.asBigDecimal
                } else {
                    null
                }
            }
        } catch (e: RuntimeException) {
            // An unparsable default value is ignored
        }

        // A present value never gives a blank string, so this condition holds whenever a price was
        // read or the mode is not VIEW.
        if (!minPrice?.toLong()?.toString().isNullOrBlank() || formOpenType != FormOpenType.VIEW) {
            customerRequestDetail.minPrice = minPrice?.toLong()?.toString()
        } else {
            customerRequestDetail.minPrice = "-"
        }

        if (!maxPrice?.toLong()?.toString().isNullOrBlank() || formOpenType != FormOpenType.VIEW) {
            customerRequestDetail.maxPrice = maxPrice?.toLong()?.toString()
        } else {
            customerRequestDetail.maxPrice = "-"
        }
    }

    /**
     * Collects every section meta item, followed by the address, category and price when each is
     * present, as the elements of a single "main" section with table formatting.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun buildSearchMeta(data: CustomerRequestDetailResponse?): SearchMetaObject? {
        val sectionList = mutableListOf<SectionElement>()
        data?.also {
            it.sections?.forEach { metaItem ->
                sectionList.add(metaItem!!.convertToSectionElement())
            }

            it.address?.also { address ->
                sectionList.add(address.convertToSectionElement())
            }

            it.category?.also { category ->
                sectionList.add(category.convertToSectionElement())
            }

            it.price?.also { category ->
                sectionList.add(category.convertToSectionElement())
            }
        }

        val mainSection = Section(
            name = "main",
            label = "",
            formatting = "table",
            elements = sectionList,
        )

        // Uses the most specific category set by setCategories: type first, then subCategory, then
        // category.
        val categoryId =
            if (customerRequestDetail.type != null) customerRequestDetail.type?.categoryId
            else if (customerRequestDetail.subCategory != null) customerRequestDetail.subCategory?.categoryId
            else if (customerRequestDetail.category != null) customerRequestDetail.category?.categoryId
            else null

        // When none of the three categories is set, "3518" is sent as the category.
        val searchMetaObject = SearchMetaObject(
            formData = mapOf(
                "category" to listOf(categoryId ?: "3518"),
            ),
            sections = listOf(mainSection),
        )

        // The breadcrumb is a mutable copy of categoryIdList, or null when that list was never
        // set.
        searchMetaObject.criteriaCategory = CriteriaCategory().apply {
            this.categoryIdBreadcrumb = customerRequestDetail.categoryIdList?.toMutableList()
        }

        return searchMetaObject
    }

    /**
     * Maps each section name to its parsed default, chosen by inputType: COMBO gives one
     * EnumValuesItem, RANGE gives a RangeDefaultValue and LIST gives a list of EnumValuesItem.
     * Items with any other inputType, or with none, are skipped.
     */
    private fun setSelectedMeta(sections: List<MetaItem?>?) {
        val map = mutableMapOf<String, Any?>()

        sections?.forEach {
            val inputType = it?.inputType
            if (inputType != null) {
                val metaName = it.name ?: ""
                when (inputType) {
                    "COMBO" -> {
                        map[metaName] = parseComboDefault(it)
                    }

                    "RANGE" -> {
                        val defaultValueJson: JsonElement? = it.defaultValue
                        map[metaName] = parseRangeDefault(defaultValueJson)
                    }

                    "LIST" -> {
                        map[metaName] = parseListDefault(it)
                    }
                }
            }
        }

        // When sections is null, selectedMeta keeps its previous value, while an empty list still
        // writes an empty map.
        if (sections != null) {
            customerRequestDetail.selectedMeta = map
        }
    }
}
