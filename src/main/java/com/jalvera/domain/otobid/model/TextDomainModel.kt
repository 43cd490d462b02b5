/*
 * Holds a text fragment with a required flag for bold display.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class TextDomainModel(
    val bold: Boolean,
    val text: String?
) : BaseDomainModel()
