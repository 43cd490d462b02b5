/*
 * Stores a RoomState as its ordinal, so reordering the enum's constants changes what saved rows
 * mean.
 */
package com.jalvera.arch.data.db.entity.tour

import androidx.room.TypeConverter

class RoomStateConverters {

    @TypeConverter
    fun roomStateToInt(value: RoomState): Int {
        return value.ordinal
    }

    @TypeConverter
    fun intToRoomState(value: Int): RoomState {
        // A stored int outside the enum's index range throws ArrayIndexOutOfBoundsException.
        return RoomState.values()[value]
    }
}
