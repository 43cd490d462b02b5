/*
 * Stores a DeviceType as its value string and finds it again by that string.
 */
package com.jalvera.arch.data.db.entity.tour

import androidx.room.TypeConverter

class DeviceTypeConverters {

    @TypeConverter
    fun deviceTypeToString(value: DeviceType): String {
        return value.value
    }

    @TypeConverter
    fun stringToDeviceType(value: String): DeviceType? {
        // Returns null when no constant has this value, and also when more than one does.
        return DeviceType.values().singleOrNull { it.value == value }
    }
}
