/*
 * Defines one Room row in table menu360Service, keyed by group, which Gson can also parse. Room
 * needs a type converter such as QuickMenuRoomConverters to store its quickLinks list as text.
 */
package com.jalvera.arch.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "menu360Service")
data class QuickMenuServiceResource(

    @ColumnInfo(name ="group")
    @PrimaryKey
    @SerializedName("group")
    val group: String,

    @SerializedName("quickLinks")
    val quickLinks: List<QuickLinks>?,

    @SerializedName("bannerUrl")
    val bannerUrl: String?,

    @SerializedName("title")
    val title: String?
)
