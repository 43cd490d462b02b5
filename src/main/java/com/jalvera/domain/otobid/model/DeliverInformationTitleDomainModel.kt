/*
 * Holds a nullable piece of text plus a bold flag that, unlike the text, is never null.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class DeliverInformationTitleDomainModel(
    val text: String?,
    val bold: Boolean
) : BaseDomainModel()
