package com.jalvera.arch.model.report

import com.google.gson.annotations.SerializedName

/**
 * This class is used for getting detail report infos.
 * */
data class ReportUserDetailParams(

    @SerializedName("id")
    var id: String,

    @SerializedName("period")
    var period: String? = "LAST_7",

    @SerializedName("categoryId")
    var categoryId: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("storeUsers")
    var storeUsers: MutableList<String>? = null
)
