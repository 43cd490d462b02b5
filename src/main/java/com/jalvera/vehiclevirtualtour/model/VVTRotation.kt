package com.jalvera.vehiclevirtualtour.model

/**
 * Screen rotation buckets of the capture and preview screens; a raw angle falls into the bucket
 * whose 90-degree aperture (nominal angle +/- 45) holds it.
 */
enum class VVTRotation(val degrees: Int) {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    companion object {
        fun fromDegreesInAperture(degrees: Int): VVTRotation {
            val normalized = ((degrees % 360) + 360) % 360
            return when {
                normalized >= 315 || normalized < 45 -> ROTATION_0
                normalized < 135 -> ROTATION_90
                normalized < 225 -> ROTATION_180
                else -> ROTATION_270
            }
        }
    }
}
