/*
 * Result of creating a CC profile: non-null success and save flags, with nullable response text,
 * id and name.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class CreateCCProfileDomainModel(

    val createCCProfileResponseResult: String?,
    val profileId: Int?,
    val profileName: String?,
    val saveAsProfile: Boolean,
    val success: Boolean

) : BaseDomainModel()
