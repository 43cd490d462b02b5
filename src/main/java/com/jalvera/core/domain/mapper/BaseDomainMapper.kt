package com.jalvera.core.domain.mapper

import com.jalvera.core.data.BaseDataModel
import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Marker interface for mappers that convert a BaseDataModel into a BaseDomainModel.
 */
interface BaseDomainMapper<Data : BaseDataModel, Domain : BaseDomainModel>
