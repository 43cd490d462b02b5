/*
 * Lists the two gimbal update directions, which Gson matches by the SerializedName strings.
 */
package com.jalvera.model.tour.checkgimbalupdate

import com.google.gson.annotations.SerializedName

enum class GimbalUpdateType(val value: String?) {
    @SerializedName("UPGRADE")
    UPGRADE("UPGRADE"),
    @SerializedName("DOWNGRADE")
    DOWNGRADE("DOWNGRADE")
}
