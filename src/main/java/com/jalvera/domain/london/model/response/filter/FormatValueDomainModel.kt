/*
 * Holds the formatting settings for a filter value: a `FormatType`, a separator string and a type
 * string, all of which may be null.
 */
package com.jalvera.domain.london.model.response.filter

import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FormatType
import com.jalvera.core.domain.model.BaseDomainModel

data class FormatValueDomainModel(
    val format: FormatType?,
    val separatorCharacter: String?,
    val type: String?
) : BaseDomainModel()
