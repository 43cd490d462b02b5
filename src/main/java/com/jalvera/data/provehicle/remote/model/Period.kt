/*
 * Remote model for one selectable period option, with display text, a value and a selected flag.
 */
package com.jalvera.data.provehicle.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class Period(
    val text: String?,
    val value: String?,
    val selected: Boolean?
): BaseRemoteDataModel()
