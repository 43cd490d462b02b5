/*
 * Holds a customer's request in mutable, nullable fields, so a default instance is empty and
 * callers can fill the fields in any order.
 */
package com.jalvera.arch.model

import com.jalvera.api.entities.browsing.SearchMetaObject

/**
 * Prices and dates are kept as strings, and selectedMeta maps string keys to values of any type.
 */
data class CustomerRequestDetail(
		var minPrice: String? = null,
		var maxPrice: String? = null,
		var category: CategoryItem? = null,
		var subCategory: CategoryItem? = null,
		var categoryIdList: List<Long>? = null,
		var type: CategoryItem? = null,
		var selectedMeta: MutableMap<String, Any>? = null,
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
		var searchMetaObject: SearchMetaObject? =null
)
