/*
 * Holds one camera's field of view, focal length, lens distortion and sensor sizes, with identity
 * resting on cameraId alone.
 */
package com.jalmera.core.model

class CameraInfoModel(
    val cameraId: String,
    val hFov: Double,
    val vFov: Double,
    val focalLengths: Float,
    val lensDistortion: List<*>?,
    val sensorInfoHeight: Float,
    val sensorInfoWidth: Float,
    val focalLengthIn35mmFilm: Float?,
) {
    /**
     * Two models with the same cameraId are equal even if every other value differs, for example
     * hFov 60.0 against 65.0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because javaClass must match exactly, a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as CameraInfoModel

        if (cameraId != other.cameraId) return false

        return true
    }

    /**
     * Hashes only cameraId, matching equals.
     */
    override fun hashCode(): Int {
        return cameraId.hashCode()
    }

    override fun toString(): String {
        return "CameraInfoModel(" +
                "cameraId=$cameraId," +
                " hFov=$hFov," +
                " vFov=$vFov," +
                " focalLengths=$focalLengths," +
                " lensDistortion=$lensDistortion," +
                " sensorInfoHeight=$sensorInfoHeight," +
                " sensorInfoWidth=$sensorInfoWidth," +
                " focalLengthIn35mmFilm=$focalLengthIn35mmFilm)"
    }


}
