/*
 * loginRequired and new are non-null and must be given at construction; the other six fields
 * accept null.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel

data class QuickLinkDomainModel(
    val title: String?,
    val description: String?,
    val serviceEnabled: Int?,
    val loginRequired: Boolean,
    val redirectionURL: String?,
    val iconURL: String?,
    val new: Boolean,
    val nextPageType: String?
) : BaseDomainModel()
