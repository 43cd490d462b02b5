package com.jalvera.arch.data.db.entity.tour

/**
 * What took a tour's photos: the phone held by hand ("MANUEL") or a gimbal. The value string is
 * what the database and the server store.
 */
enum class DeviceType(val value: String) {
    MANUEL("MANUEL"),
    GIMBAL("GIMBAL");

    companion object {
        /** The type with this value string; null for null or an unknown value. */
        @JvmStatic
        fun nullableValueOf(value: String?): DeviceType? = values().firstOrNull { it.value == value }
    }
}
