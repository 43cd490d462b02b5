/*
 * Holds a title and text pair, both mutable and nullable.
 */
package com.jalvera.domain.london.model.response.offer

import com.jalvera.core.domain.model.BaseDomainModel

data class PermissionRequirementDomainModel(
    var text: String?,
    var title: String?
) : BaseDomainModel()
