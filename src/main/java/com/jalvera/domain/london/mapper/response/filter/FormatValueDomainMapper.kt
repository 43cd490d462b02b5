/*
 * Maps a value-format description by resolving the format string to a FormatType entry by enum
 * name. separatorCharacter and type are copied unchanged.
 */
package com.jalvera.domain.london.mapper.response.filter

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.filter.FormatValueRemoteDataModel
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FormatType
import com.jalvera.domain.london.model.response.filter.FormatValueDomainModel
import javax.inject.Singleton

@Singleton
object FormatValueDomainMapper : BaseDomainMapper<FormatValueRemoteDataModel, FormatValueDomainModel> {
    fun FormatValueRemoteDataModel.map(): FormatValueDomainModel {
        // An unmatched or differently cased format string gives a null format, whereas
        // FormatType.valueOf would throw IllegalArgumentException.
        return FormatValueDomainModel(
            format = FormatType.entries.firstOrNull { it.name == format },
            separatorCharacter = separatorCharacter,
            type = type
        )
    }
}
