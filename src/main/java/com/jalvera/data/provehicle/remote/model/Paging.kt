/*
 * Serializable remote paging data holding offset, page size and total result count, each of which
 * may be null.
 */
package com.jalvera.data.provehicle.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class Paging(
    val pagingOffset : Int?,
    val pagingSize : Int?,
    val totalResults : Int?
): BaseRemoteDataModel()
