/*
 * Finds camera2 ids by lens facing and reports whether a camera's hardware level is above LEGACY.
 * isCamera2Supported maps its enum or string argument to a back or front flag, asks getCameraId
 * for the matching id, and then reads INFO_SUPPORTED_HARDWARE_LEVEL for that id. Failures at
 * either step give a fallback id or false instead of an exception.
 */
package com.calratec.detection.idcard.util;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;

import com.calratec.detection.idcard.model.CameraFace;

public class CameraUtil {
    private static final String TAG = "CameraUtil";

    // Returns the id of the first camera with the requested lens facing, or "0"/"1" as fallback
    public static String getCameraId(Context context, boolean isBack) {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

            // Cameras whose characteristics cannot be read are skipped; any other exception,
            // including one from reading the facing, ends the search and falls through to the
            // fallback id.
            for (int i = 0; i < manager.getCameraIdList().length; i++) {
                String cameraID = manager.getCameraIdList()[i];
                CameraCharacteristics characteristics;
                try {
                    characteristics = manager.getCameraCharacteristics(cameraID);
                } catch (IllegalArgumentException e) {
                    continue;
                }
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (!isBack && facing == CameraMetadata.LENS_FACING_FRONT
                        || isBack && facing == CameraMetadata.LENS_FACING_BACK) {
                    return cameraID;
                }
            }
        } catch (Exception e) {
        }

        // Used when no camera matched or the lookup failed: "0" for back and "1" for front.
        return isBack ? "0" : "1";
    }

    public static boolean isCamera2Supported(Context context, CameraFace cameraFace) {
        // BACK maps to "0" and any other face maps to "1", which the overload below reads as a
        // facing request.
        return isCamera2Supported(context, cameraFace == CameraFace.BACK ? "0" : "1");
    }

    public static boolean isCamera2Supported(Context context, String cameraType) {
        boolean camera2Supported;

        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(
                    getCameraId(context, cameraType.equals("0")));

            int deviceLevel = characteristics
                    .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

            // For example, a FULL or LIMITED level gives true and LEGACY gives false; an exception
            // while reading the level also gives false.
            camera2Supported = deviceLevel != CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;

        } catch (Exception e) {
            camera2Supported = false;
        }

        return camera2Supported;
    }
}
