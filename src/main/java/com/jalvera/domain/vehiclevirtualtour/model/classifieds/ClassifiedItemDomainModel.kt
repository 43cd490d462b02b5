/*
 * Describes one classified listing by id, title, image and price, with live stored as a Short.
 */
package com.jalvera.domain.vehiclevirtualtour.model.classifieds

import com.jalvera.core.domain.model.BaseDomainModel

data class ClassifiedItemDomainModel(
    val id: Long,
    val title: String?,
    val live: Short,
    val imageUrl: String?,
    val price: Double,
) : BaseDomainModel()
