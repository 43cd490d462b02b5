/*
 * Wraps a nullable ConfigsDomainModel, so the inner settings may be absent.
 */
package com.jalvera.domain.vehiclevirtualtour.model.config

import com.jalvera.core.domain.model.BaseDomainModel

data class ConfigDomainModel(
    val configs: ConfigsDomainModel?
) : BaseDomainModel()
