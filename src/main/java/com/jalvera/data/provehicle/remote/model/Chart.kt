/*
 * Serializable chart payload: title, text and color string lists, an info string and a nested
 * Report, each nullable.
 */
package com.jalvera.data.provehicle.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class Chart(
    val chartTitles: List<String>?,
    val chartInfo: String?,
    val chartTexts: List<String>?,
    val chartColors: List<String>?,
    val report: Report?
) : BaseRemoteDataModel()
