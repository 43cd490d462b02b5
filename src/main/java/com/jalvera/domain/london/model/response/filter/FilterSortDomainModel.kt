/*
 * Top-level filter and sort model, holding the filter options, the sort options and the name of
 * the sort query parameter.
 */
package com.jalvera.domain.london.model.response.filter

import com.jalvera.core.domain.model.BaseDomainModel

data class FilterSortDomainModel(
    val filterOptionList: List<FilterOptionDomainModel>?,
    val sortOptionList: List<SortOptionDomainModel>?,
    val sortQueryParamName: String?
) : BaseDomainModel()
