/*
 * One piece of styled text in the delivery-information block, used as both the heading and each
 * list entry; text and bold may be null.
 */
package com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliverInformationTitle(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "bold")
    val bold: Boolean? = null,
) : BaseRemoteDataModel()
