/*
 * Gson-mapped single damage entry with date, reason and cost as nullable strings; as a plain
 * class, equality is by reference.
 */
package com.jalvera.model.vehicleinquiry.response

import com.google.gson.annotations.SerializedName

class CrashResult(
        @SerializedName("damageDate")
        var damageDate: String? = null,
        @SerializedName("damageReason")
        var damageReason: String? = null,
        @SerializedName("damageCost")
        var damageCost: String? = null
)
