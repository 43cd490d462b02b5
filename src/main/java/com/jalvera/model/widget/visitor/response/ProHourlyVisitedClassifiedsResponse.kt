/*
 * Gson-mapped response that pairs a nullable list of visited classified details with paging data;
 * both fields are mutable and default to null, and unlike the other models here it is not
 * Parcelable.
 */
package com.jalvera.model.widget.visitor.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Paging

data class ProHourlyVisitedClassifiedsResponse(

    @SerializedName("classifieds")
    var classifieds: List<VisitedClassifiedDetail>? = null,

    @SerializedName("paging")
    var paging: Paging? = null,

    )
