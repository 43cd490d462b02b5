/*
 * Carries a single nullable photoCount setting, which callers must handle when absent.
 */
package com.jalvera.domain.vehiclevirtualtour.model.config

import com.jalvera.core.domain.model.BaseDomainModel

data class ConfigsDomainModel(
    val photoCount: Int?
) : BaseDomainModel()
