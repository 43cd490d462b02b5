/*
 * Information content: a URL, a title, text as lines of styled pieces (a list of lists), buttons
 * and a link, all built from the text-plus-bold item.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtobidInformationRemoteDataModel(
    val whatsOtoBidUrl: String?,
    val title: OtobidInformationItemRemoteDataModel?,
    val textList: List<List<OtobidInformationItemRemoteDataModel>>?,
    val buttonList: List<OtobidInformationItemRemoteDataModel>?,
    val link: OtobidInformationItemRemoteDataModel?
) : BaseRemoteDataModel()
