/*
 * Gson model of a town. Every parameter has a default, so Kotlin generates a no-arg constructor,
 * and JSON keys that are absent leave the field null or 0.
 */
package com.jalvera.model.base.entity

import com.google.gson.annotations.SerializedName

class Town constructor(
    @field:SerializedName("city") var city: City? = null,
    @field:SerializedName("detail") var detail: Detail? = null,
    @field:SerializedName("sortOrder") var sortOrder: Int = 0,
    @field:SerializedName("displayOrder") var displayOrder: Int = 0,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("id") var id: Int = 0,
    @field:SerializedName("status") var status: String? = null
)
