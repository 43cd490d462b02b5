/*
 * A name and value pair, both nullable, used in the auction info attributes list.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class AttributesItemDomainModel(

    val name: String?,
    val value: String?

) : BaseDomainModel()
