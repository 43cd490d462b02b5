/*
 * Holds information content: a url, a title item, text items grouped in nested lists, button items
 * and a link item.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtobidInformationDomainModel(
    val whatsOtoBidUrl: String?,
    val title: OtobidInformationItemDomainModel?,
    val textList: List<List<OtobidInformationItemDomainModel>>?,
    val buttonList: List<OtobidInformationItemDomainModel>?,
    val link: OtobidInformationItemDomainModel?,
) : BaseDomainModel()
