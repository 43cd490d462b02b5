/*
 * Holds a titled user table, with column header strings and its rows of user items, parsed by Gson
 * and parcelable.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportUsersList(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("header")
    val header: ArrayList<String>,
    @field:SerializedName("list")
    val userList: ArrayList<ReportUserItem>,
) : Parcelable
