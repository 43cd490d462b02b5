/*
 * Describes one detail-screen button decoded from JSON, with an optional nested popup dialog.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName

data class ParisDetailButtons(
    @SerializedName("text") var text: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("appearanceType") var appearanceType: String?,
    @SerializedName("popupDialog") var popupDialog: ParisDetailPopupDialog?,
)
