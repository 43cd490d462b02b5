/*
 * Defines one saved gimbal in table virtualTourGimbal, with its name, gimbalId, bleAddress and
 * serial number. Room assigns the primary key itself, so callers build new rows without choosing
 * an id.
 */
package com.jalvera.arch.data.db.entity.tour

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "virtualTourGimbal")
data class VirtualTourGimbalEntity(
    @ColumnInfo(name ="id")
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    val id: Long = 0,

    @ColumnInfo(name = "name")
    @SerializedName("name")
    val name: String,

    @ColumnInfo(name = "gimbalId")
    @SerializedName("gimbalId")
    val gimbalId: String,

    @ColumnInfo(name = "bleAddress")
    @SerializedName("bleAddress")
    val bleAddress: String,

    @ColumnInfo(name = "serialNumber")
    @SerializedName("serialNumber")
    val serialNumber: String
)
