/*
 * Holds one language's touch-point settings: a visibility flag, text, and a button label and URL.
 */
package com.jalvera.domain.london.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtobidTouchPointDomainModel(
    val language: String,
    val show: Boolean?,
    val text: String?,
    val buttonText: String?,
    val buttonUrl: String?
) : BaseDomainModel()
