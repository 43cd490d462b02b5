/*
 * Holds the similar-search filters that Gson maps from JSON. Each field is a nullable list of
 * strings under its own key and stays null when that key is missing.
 */
package com.jalvera.model.publishing.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SimilarSearchParams(
    @SerializedName("a5_max")
    var a5_max: ArrayList<String>? = null,
    @SerializedName("a6")
    var a6: ArrayList<String>? = null,
    @SerializedName("a17")
    var a17: ArrayList<String>? = null,
    @SerializedName("a8")
    var a8: ArrayList<String>? = null,
    @SerializedName("a5_min")
    var a5_min: ArrayList<String>? = null,
    @SerializedName("category")
    var category: ArrayList<String>? = null
)
