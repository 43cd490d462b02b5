/*
 * A text note at an X/Y point; Gson matches keys to field names.
 */
package com.jalvera.model.tour.gettourdetail

data class ImageNoteResponse(
    val id: Long,
    val note: String,
    val coordinateX: Double,
    val coordinateY: Double
)
