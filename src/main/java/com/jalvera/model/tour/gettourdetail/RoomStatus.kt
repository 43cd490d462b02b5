/*
 * Lists the states a room can be in; Gson matches the JSON status string to the constant with the
 * same name, so renaming a constant changes the string it accepts.
 */
package com.jalvera.model.tour.gettourdetail

@Suppress("EnumEntryName", "SpellCheckingInspection")
enum class RoomStatus(code: String) {
    ROOM_CREATED("ROOM_CREATED"),
    IMAGES_PROCESSING("IMAGES_PROCESSING"),
    IMAGES_PROCESSING_FAILED("IMAGES_PROCESSING_FAILED"),
    WAITING_ROOM_RELATION_VERIFICATION("WAITING_ROOM_RELATION_VERIFICATION"),
    COMPLETED("COMPLETED"),
    IMAGES_CANNOT_BE_PROCESSED("IMAGES_CANNOT_BE_PROCESSED"),
    NEED_TO_REPROCESS_IMAGES("NEED_TO_REPROCESS_IMAGES")
}
