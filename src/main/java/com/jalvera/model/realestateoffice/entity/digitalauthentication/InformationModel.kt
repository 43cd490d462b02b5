/*
 * Holds a person's identity details as short-keyed strings read by Gson, where each
 * @SerializedName key equals the property name, and @Parcelize generates the Parcelable code so
 * the model can pass between Android components.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is a non-null, mutable String. The backticks around fname and id change nothing,
 * because both are ordinary identifiers.
 */
@Parcelize
data class InformationModel(
    @SerializedName("auth")
    var auth: String,
    @SerializedName("bdat")
    var bdat: String,
    @SerializedName("bpl")
    var bpl: String,
    @SerializedName("cid")
    var cid: String,
    @SerializedName("edat")
    var edat: String,
    @SerializedName("fname")
    var `fname`: String,
    @SerializedName("gend")
    var gend: String,
    @SerializedName("id")
    var `id`: String,
    @SerializedName("infot")
    var infot: String,
    @SerializedName("mname")
    var mname: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("nat")
    var nat: String,
    @SerializedName("sname")
    var sname: String,
    @SerializedName("sno")
    var sno: String
) : Parcelable
