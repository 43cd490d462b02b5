/*
 * Describes one filter option that can carry a list of items, a minimum and maximum range, a name,
 * a text, a `FilterType` and format settings.
 */
package com.jalvera.domain.london.model.response.filter

import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterType
import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Every property is nullable, so readers must handle a missing item list, missing bounds or a
 * missing format.
 */
data class FilterOptionDomainModel(
    val items: List<FilterItemDomainModel>?,
    val maximum: MaximumRangeDomainModel?,
    val minimum: MinimumRangeDomainModel?,
    val name: String?,
    val text: String?,
    val type: FilterType?,
    val formatValue: FormatValueDomainModel?
) : BaseDomainModel()
