/*
 * Empty generic interface that pairs a domain model type with a UI model type.
 */
package com.jalvera.common.feature.mapper

import com.jalvera.core.domain.model.BaseDomainModel

interface BaseUIMapper<Domain: BaseDomainModel, UI: BaseUIModel>
