/*
 * Describes one captured room of a virtual tour as a Room database row, and the same object is
 * read from and written to JSON with Gson under identical key names. Each row belongs to a tour
 * through virtualTourId and carries the camera values used for it (fields of view, focal lengths,
 * sensor size, lens distortion) next to the room's state, floor, movement count and device type.
 */
package com.jalvera.arch.data.db.entity.tour

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Rows point at a VirtualTourEntity id through virtualTourId, which is indexed for that lookup;
 * with CASCADE, deleting the tour deletes its rooms, and a room cannot be stored for a tour id
 * missing from that table.
 */
@Entity(
    tableName = "virtualTourRoom",
    foreignKeys = arrayOf(ForeignKey(
        entity = VirtualTourEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("virtualTourId"),
        onDelete = ForeignKey.CASCADE
    ))
)
/**
 * id is the primary key and is not generated, so the caller must supply it; virtualTourId is the
 * only var and can be reassigned after construction. lensDistortion is a List, which Room stores
 * only through a type converter.
 */
data class VirtualTourRoomEntity(
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = false)
    val id: String,
    @SerializedName("virtualTourId")
    @ColumnInfo(name = "virtualTourId", index = true)
    var virtualTourId: String,
    @SerializedName("roomId")
    @ColumnInfo(name = "roomId")
    val roomId: Long,
    @SerializedName("revtId")
    @ColumnInfo(name = "revtId")
    val revtId: String,
    @SerializedName("hFov")
    @ColumnInfo(name = "hFov")
    val hFov: Double?,
    @SerializedName("vFov")
    @ColumnInfo(name = "vFov")
    val vFov: Double?,
    @SerializedName("focalLengths")
    @ColumnInfo(name = "focalLengths")
    val focalLengths: Float?,
    @SerializedName("sensorInfoWidth")
    @ColumnInfo(name = "sensorInfoWidth")
    val sensorInfoWidth: Float?,
    @SerializedName("sensorInfoHeight")
    @ColumnInfo(name = "sensorInfoHeight")
    val sensorInfoHeight: Float?,
    @SerializedName("lensDistortion")
    @ColumnInfo(name = "lensDistortion")
    val lensDistortion: List<Float>?,
    @SerializedName("roomState")
    @ColumnInfo(name = "roomState")
    val roomState: RoomState,
    @SerializedName("floor")
    @ColumnInfo(name = "floor")
    val floor: Int,
    @SerializedName("movementCount")
    @ColumnInfo(name = "movementCount")
    val movementCount: Int?,
    @SerializedName("focalLengthIn35mmFilm")
    @ColumnInfo(name = "focalLengthIn35mmFilm")
    val focalLengthIn35mmFilm: Float?,
    @SerializedName("deviceType")
    @ColumnInfo(name = "deviceType")
    val deviceType: DeviceType?
)
