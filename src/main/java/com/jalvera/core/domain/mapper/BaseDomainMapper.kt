package com.jalvera.core.domain.mapper

import com.jalvera.core.data.BaseDataModel
import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Mapper that converts a BaseDataModel into a BaseDomainModel. A mapper overrides one of the
 * conversion forms below; each defaults to the next, so every form reaches the overridden one.
 */
interface BaseDomainMapper<Data : BaseDataModel, Domain : BaseDomainModel> {

    val instance: BaseDomainMapper<Data, Domain> get() = this

    val INSTANCE: BaseDomainMapper<Data, Domain> get() = this

    fun Data.map(): Domain = toDomain()

    fun Data.toDomain(): Domain = toDomainModel()

    fun Data.toDomainModel(): Domain = map(this)

    fun map(model: Data): Domain = toDomain(model)

    fun toDomain(model: Data): Domain = toDomainModel(model)

    fun toDomainModel(model: Data): Domain = model.map()
}
