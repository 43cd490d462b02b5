/*
 * Carries an OTP requirement with an action flag, a separate dialog-display flag, and nullable
 * dialog title and text.
 */
package com.jalvera.domain.london.model.response.requirement

import com.jalvera.core.domain.model.BaseDomainModel

data class OtpRequirementDomainModel(

    val actionRequired: Boolean,
    val dialogTitle: String?,
    val dialogText: String?,
    val showDialog: Boolean

) : BaseDomainModel()
