/*
 * Holds nullable dialog title, text and button label plus two nullable Boolean flags, so every
 * field may be absent.
 */
package com.jalvera.domain.london.model.response.detail

import com.jalvera.core.domain.model.BaseDomainModel

data class PermissionRequirementWarningDomainModel(
    val dialogTitle: String?,
    val dialogText: String?,
    val buttonText: String?,
    val actionRequired: Boolean?,
    val showDialog: Boolean?
) : BaseDomainModel()
