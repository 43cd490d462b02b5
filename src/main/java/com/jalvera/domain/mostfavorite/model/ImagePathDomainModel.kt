/*
 * Immutable value holding an image URL together with its type and variant strings.
 */
package com.jalvera.domain.mostfavorite.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ImagePathDomainModel(
    val imageUrl: String,
    val type: String,
    val variant: String,
) : BaseDomainModel()
