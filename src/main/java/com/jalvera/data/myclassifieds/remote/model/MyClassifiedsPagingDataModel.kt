/*
 * Declares a kotlinx.serialization model for one page of results: a nullable count and a nullable
 * list of MyClassifiedsDataModel items.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MyClassifiedsPagingDataModel(
    val totalCount: Int?,
    val objects: List<MyClassifiedsDataModel>?
) : BaseRemoteDataModel()
