/*
 * Describes a directory entry mapped by Gson: a name, a URL and two action names, all declared as
 * non-null strings.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class RealEstateDirectory(

        @field:SerializedName("name")
        val name: String,

        @field:SerializedName("url")
        val url: String,

        @field:SerializedName("edrActionName")
        val edrActionName: String,

        @field:SerializedName("gaActionName")
        val gaActionName: String

)
