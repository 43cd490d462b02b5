/*
 * Defines a tour row whose string id the caller supplies. VirtualTourInfoWithRoomEntity loads the
 * rooms whose virtualTourId equals this id.
 */
package com.jalvera.arch.data.db.entity.tour

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "virtualTour")
data class VirtualTourEntity (
    @ColumnInfo(name ="id")
    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    val id: String,

    @ColumnInfo(name ="tourId")
    @SerializedName("tourId")
    val tourId: Long
)
