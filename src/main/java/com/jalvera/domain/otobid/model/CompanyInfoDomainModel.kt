/*
 * Holds a company's name and vkn, both nullable strings.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class CompanyInfoDomainModel(
    val name: String?,
    val vkn: String?
) : BaseDomainModel()
