/*
 * Paging data read from JSON: the offset and size of the current page, plus the total number of
 * results.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class ParisPagingModel(

    @SerializedName("pagingOffset")
    var pagingOffset: Int,

    @SerializedName("pagingSize")
    var pagingSize: Int,

    @SerializedName("totalResults")
    var totalResults: Int,

    )
