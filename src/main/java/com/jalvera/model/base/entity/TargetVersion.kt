/*
 * Android version name and code read from JSON; missing keys give null and 0.
 */
package com.jalvera.model.base.entity

import com.google.gson.annotations.SerializedName

data class TargetVersion(
    @SerializedName("android")
    val androidTargetVersion: String? = null,
    @SerializedName("androidVersionCode")
    val androidVersionCode: Int = 0
)
