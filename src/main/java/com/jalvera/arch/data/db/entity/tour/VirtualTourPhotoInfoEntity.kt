/*
 * Defines one photo of a tour room: its sensor coordinates, image path and position. Rows are
 * linked to VirtualTourRoomEntity through virtualTourRoomId.
 */
package com.jalvera.arch.data.db.entity.tour

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Deleting a room also deletes its photos. Inserting a photo whose virtualTourRoomId matches no
 * room fails the foreign-key check.
 */
@Entity(
    tableName = "virtualTourRoomPhoto",
    foreignKeys = [
        ForeignKey(
            entity = VirtualTourRoomEntity::class,
            parentColumns = ["id"],
            childColumns = ["virtualTourRoomId"],
            onDelete = ForeignKey.CASCADE)])
data class VirtualTourPhotoInfoEntity (
    @ColumnInfo(name ="id")
    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    val id: String,

    @ColumnInfo(name = "virtualTourRoomId", index = true)
    @SerializedName("virtualTourRoomId")
    val virtualTourRoomId: String,

    @ColumnInfo(name = "sensorX")
    @SerializedName("sensorX")
    val sensorX: Double,

    @ColumnInfo(name = "sensorY")
    @SerializedName("sensorY")
    val sensorY: Double,

    @ColumnInfo(name = "imagePath")
    @SerializedName("imagePath")
    val imagePath: String,

    @ColumnInfo(name = "order")
    @SerializedName("order")
    val order: Int
)
