/*
 * Gson fills page offset, page size and total result count from matching keys.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class ParisPagingModel(
    @SerializedName("pagingOffset") var pagingOffset: Int,
    @SerializedName("pagingSize") var pagingSize: Int,
    @SerializedName("totalResults") var totalResults: Int
)
