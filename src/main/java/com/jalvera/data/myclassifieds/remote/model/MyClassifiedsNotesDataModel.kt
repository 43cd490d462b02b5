/*
 * Carries a note's Long id and its text through kotlinx.serialization; both fields accept a JSON
 * null.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MyClassifiedsNotesDataModel(
    val id: Long?,
    val note: String?
) : BaseRemoteDataModel()
