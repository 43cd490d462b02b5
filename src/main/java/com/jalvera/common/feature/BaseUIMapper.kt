/*
 * Declares a marker interface that pairs a domain model type with its UI model type.
 */
package com.jalvera.common.feature

import com.jalvera.core.domain.model.BaseDomainModel

interface BaseUIMapper<Domain : BaseDomainModel, UI : BaseUIModel>
