/*
 * Maps a remote option to its domain model, converting the nested content through
 * OptionContentDomainMapper only when it is present.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OptionRemoteDataModel
import com.jalvera.domain.otobid.model.OptionDomainModel

import javax.inject.Singleton

@Singleton
object OptionDomainMapper : BaseDomainMapper<OptionRemoteDataModel, OptionDomainModel> {
    /**
     * A null or false available flag both become false, so the option counts as unavailable unless
     * the remote value is true.
     */
    fun OptionRemoteDataModel.toDomainModel() =
        OptionDomainModel(
            id = this.id,
            label = this.label,
            content = this.content?.let { with(OptionContentDomainMapper) { it.toDomainModel() } },
            available = this.available == true
        )
}
