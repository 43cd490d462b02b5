/*
 * Holds one customer request's search criteria and bookkeeping as mutable, nullable properties,
 * all defaulting to null so an instance can start empty and be filled in step by step.
 */
package com.jalvera.model.realestateoffice.entity

import com.jalvera.model.base.entity.CategoryItem
import com.jalvera.model.base.response.MetaItem
import com.jalvera.model.search.classified.entity.SearchMetaObject

/**
 * Prices and dates stay unparsed strings, and selectedMeta accepts values of any type keyed by
 * string.
 */
data class CustomerRequestDetail(
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var category: CategoryItem? = null,
    var subCategory: CategoryItem? = null,
    var categoryIdList: List<Long>? = null,
    var type: CategoryItem? = null,
    var selectedMeta: MutableMap<String, Any?>? = null,
    var duration: Int? = null,
    var notes: String? = null,
    var uniqueName: String? = null,
    var address: MetaItem? = null,
    var endDate: String? = null,
    var client: RealEstateClient? = null,
    var id: Int? = null,
    var userId: Int? = null,
    var startDate: String? = null,
    var status: String? = null,
    var searchMetaObject: SearchMetaObject? = null
)
