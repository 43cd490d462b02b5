package com.jalvera.arch.model.edr

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys to these fields. If "success" is missing, isSuccess stays false, and
 * missing strings stay null.
 */
@Keep
data class ProAppReportUsageEdrResponse(

    /*
   * Whether the operation succeeded.
   */
    @SerializedName("success")
    var isSuccess: Boolean = false,

    /*
    * It defines tracker id.
    */
    @SerializedName("uniqTrackId")
    var trackerId: String? = null,

    /*
    * It defines tracking cookie name.
    */
    @SerializedName("trackCookieName")
    var trackCookieName: String? = null


)
