package com.jalmera.core

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.SizeF
import androidx.core.content.ContextCompat
import com.jalmera.core.model.CameraInfoModel
import kotlin.math.atan

object CameraInfoFinder {
    /**
     * Finds the first back-facing camera (LENS_FACING_BACK) and retrieves its intrinsic parameters:
     * - Horizontal and vertical field of view (FOV)
     * - Focal length
     * - Sensor physical size
     * - Optional lens distortion parameters
     * - Equivalent 35mm focal length from EXIF (if available)
     *
     * @param context The context used to access camera services.
     * @param directory Passed to [TourFileStore] to read the EXIF metadata.
     * @return A `CameraInfoModel` object containing the camera parameters,
     *         or `null` if no back camera is available or the first one lacks required properties.
     */
    fun findFirstFrontCamera(
        context: Context,
        directory: String?
    ): CameraInfoModel? {
        val cameraManager = ContextCompat.getSystemService(context, CameraManager::class.java) ?: return null
        try {
            for (id in cameraManager.cameraIdList) {
                val chars = cameraManager.getCameraCharacteristics(id)
                val facing = chars.get(CameraCharacteristics.LENS_FACING)
                // Only back-facing lenses are considered despite the method name.
                if (facing != CameraCharacteristics.LENS_FACING_BACK) continue

                // Unlike the "best" search, a missing property on the first back camera ends the
                // search with null instead of trying the next one.
                val focal = chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS) ?: return null
                val size = chars.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) ?: return null

                if (focal.isEmpty()) return null

                val sensorWidthMm = size.width
                val sensorHeightMm = size.height
                val intrinsics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    chars.get(CameraCharacteristics.LENS_DISTORTION)
                } else null

                // Angles are stored in degrees!
                val horizontalFov = Math.toDegrees(atan((sensorWidthMm / (focal[0] * 2)).toDouble()) * 2)
                val verticalFov = Math.toDegrees(2 * atan((sensorHeightMm / (focal[0] * 2)).toDouble()))
                val physicalFocalLength=focal[0]
                val distortion = intrinsics?.toList()
               // These hold the physical size in millimetres, the same values as the Mm fields.
               val sensorWidthPx=size.width
                val sensorHeightPx=size.height
                // The EXIF value is read from the directory path and may be absent, leaving
                // equivalentF null.
                val exif=TourFileStore().readExifAttributes(context,directory)
                val equivalentF = exif["FocalLengthIn35mmFilm"]?.toFloat()
                val cameraInfoModel=CameraInfoModel(
                    id,
                    horizontalFov,
                    verticalFov,
                    physicalFocalLength,
                    distortion,
                    sensorHeightPx,
                    sensorWidthPx,
                    equivalentF
                )
                return cameraInfoModel
            }
            return null
        } catch (e: CameraAccessException) {
        }
        return null
    }

    /**
     * Among the back-facing cameras, finds the one with the widest horizontal field of view
     * ([CameraInfoModel.hFov]) and constructs a CameraInfoModel from its intrinsic parameters.
     *
     * @param context Used to access CameraManager.
     * @param directory Used for EXIF focal length reference.
     * @return A valid CameraInfoModel or null if no valid camera is found.
     */
    fun findBestFrontCamera(context: Context, directory: String?): CameraInfoModel? {
        val cameraManager = ContextCompat.getSystemService(context, CameraManager::class.java) ?: return null

        var bestCamera: CameraInfoModel? = null

        try {
            for (id in cameraManager.cameraIdList) {
                val chars = cameraManager.getCameraCharacteristics(id)
                val facing = chars.get(CameraCharacteristics.LENS_FACING)
                if (facing != CameraCharacteristics.LENS_FACING_BACK) continue

                // Cameras missing required properties are skipped rather than ending the search.
                val focal = chars.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS) ?: continue
                val size = chars.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) ?: continue

                val focalLength = focal.firstOrNull() ?: continue
                val sensorWidthMm = size.width
                val sensorHeightMm = size.height

                val distortionArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    chars.get(CameraCharacteristics.LENS_DISTORTION)
                } else null

                val horizontalFov = Math.toDegrees(atan((sensorWidthMm / (focalLength * 2)).toDouble()) * 2)
                val verticalFov = Math.toDegrees(2 * atan((sensorHeightMm / (focalLength * 2)).toDouble()))
                val exif=TourFileStore().readExifAttributes(context,directory)
                val equivalentF = exif["FocalLengthIn35mmFilm"]?.toFloat()
                // hFov holds the horizontal FOV in degrees and focalLengths the physical focal
                // length, so the comparison below picks the widest horizontal view.
                val currentModel = CameraInfoModel(
                    cameraId = id,
                    hFov = horizontalFov,
                    vFov = verticalFov,
                    focalLengths = focalLength,
                    lensDistortion = distortionArray?.toList(),
                    sensorInfoWidth = sensorWidthMm,
                    sensorInfoHeight = sensorHeightMm,
                    focalLengthIn35mmFilm = equivalentF
                )

                // Strictly greater keeps the earlier camera when two have the same FOV.
                if (bestCamera == null || bestCamera.hFov < currentModel.hFov) {
                    bestCamera = currentModel
                }
            }
        } catch (_: CameraAccessException) {}

        return bestCamera
    }


}
