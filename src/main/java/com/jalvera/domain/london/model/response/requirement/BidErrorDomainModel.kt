/*
 * Holds a bid error result: whether action is needed, plus optional dialog title and text.
 */
package com.jalvera.domain.london.model.response.requirement

import com.jalvera.core.domain.model.BaseDomainModel

data class BidErrorDomainModel(

    val actionRequired: Boolean,
    val dialogTitle: String?,
    val dialogText: String?

) : BaseDomainModel()
