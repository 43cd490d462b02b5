/*
 * Gson-mapped report-usage event whose four nullable string fields default to null and serialize
 * under their own names.
 */
package com.jalvera.model.edr.funnel.base.request

import com.google.gson.annotations.SerializedName

class ProAppReportUsageEdrRequest(
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("section")
    var section: String? = null,
    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,
    @SerializedName("interval")
    var interval: String? = null,
)
