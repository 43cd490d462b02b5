/*
 * Runs card detection over the Camera1 API. The SurfaceView's holder callbacks open the camera at
 * surfaceCreated and close it at surfaceDestroyed, and onResume opens it too when the surface
 * outlived a pause. Preview frames reach onPreviewFrame, which samples them by frameCount and
 * posts conversion and processBitmap to a worker handler thread; the volatile processing flag lets
 * only one frame be in flight. modelsLoaded is static and also gates the Camera2 fragment.
 */
package com.calratec.detection.idcard;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calratec.detection.idcard.cnn.CNNUtil;
import com.calratec.detection.idcard.util.IDCardDetectionConfiguration;
import com.calratec.detection.idcard.util.ImageUtil;
import com.calratec.detection.idcard.view.GuideView;

import java.util.List;

/**
 * Card detection on the back camera through the Camera1 API, for devices whose Camera2 support is
 * only legacy. Every IDCardDetectionConfiguration.FRAME_RATE-th preview frame is handed to
 * processBitmap on a worker thread while capture is on; frames that arrive while one is being
 * processed are dropped.
 */
public class IDCardDetectionFragmentCamera1 extends IDCardDetectionBaseFragment implements SurfaceHolder.Callback {

    private Camera camera;
    private HandlerThread workerThread;
    private Handler worker;
    /**
     * Set by the preview callback and cleared on the worker; volatile so the callback sees the
     * worker's clear.
     */
    private volatile boolean processing;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(inflater.getContext());
        SurfaceView surfaceView = new SurfaceView(inflater.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        root.addView(surfaceView, params);
        guideView = new GuideView(inflater.getContext());
        root.addView(guideView);
        trademarkImage = new ImageView(inflater.getContext());
        root.addView(trademarkImage);
        mCameraView = surfaceView;
        surfaceView.getHolder().addCallback(this);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setOrientation(getResources().getConfiguration().orientation);
    }

    @Override
    public void onResume() {
        super.onResume();
        workerThread = new HandlerThread("IDCardDetectionCamera1");
        workerThread.start();
        worker = new Handler(workerThread.getLooper());
        // camera == null skips a second open when surfaceCreated already ran; a surface that
        // survived the pause fires no new surfaceCreated, so it is opened here.
        if (camera == null && mCameraView != null) {
            SurfaceHolder holder = ((SurfaceView) mCameraView).getHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                openCamera(holder);
            }
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        if (workerThread != null) {
            workerThread.quitSafely();
            workerThread = null;
            worker = null;
        }
        super.onPause();
    }

    private void openCamera(SurfaceHolder holder) {
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        try {
            // When the camera cannot be connected the fragment stays without one and camera
            // remains null.
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            return;
        }
        // Read again because, with no back camera, the loop leaves info holding the last camera
        // checked rather than camera 0.
        Camera.getCameraInfo(cameraId, info);
        mSensorOrientation = info.orientation;

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        // Continuous focus is set only when listed, since setParameters rejects an unsupported
        // mode.
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        // getRotation returns 0 to 3, so times 90 gives degrees. With sensor orientation 90,
        // rotation 0 gives (90 - 0 + 360) % 360 = 90 and rotation 1 gives 0; the added 360 keeps
        // the result positive.
        int degrees = getActivity() == null ? 0 : getActivity().getWindowManager().getDefaultDisplay().getRotation() * 90;
        camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);

        // The frame array carries no size, so the chosen preview size is captured for the
        // conversion.
        camera.setPreviewCallback((data, cam) -> onPreviewFrame(data, previewSize.width, previewSize.height));
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
        }
    }

    /**
     * The largest size of the 16:9 camera ratio that is not wider than MAX_IMAGE_WIDTH, or the
     * first supported size when there is none.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - IDCardDetectionConfiguration.CAMERA_RATIO) < 0.01
                    && size.width <= IDCardDetectionConfiguration.MAX_IMAGE_WIDTH
                    && (best == null || size.width > best.width)) {
                best = size;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    private void onPreviewFrame(byte[] data, int width, int height) {
        // Frames are dropped while capture is off, before a configuration exists, after onPause
        // cleared worker, while another frame is processed, or until all three models exist.
        if (!capture || configuration == null || worker == null || processing || !modelsLoaded()) {
            return;
        }
        // Counted only for frames that pass the checks above, so dropped frames do not advance the
        // sampling.
        if (frameCount++ % IDCardDetectionConfiguration.FRAME_RATE != 0) {
            return;
        }
        // Set before posting so the next callback already sees it; the finally clears it even when
        // conversion or processBitmap throws.
        processing = true;
        worker.post(() -> {
            try {
                Bitmap frame = ImageUtil.yuvToBitmap(getContext(), data, width, height);
                if (frame != null) {
                    processBitmap(rotateToCurrentOrientation(frame));
                }
            } finally {
                processing = false;
            }
        });
    }

    /**
     * True only when the card detection, blur and image correction models in CNNUtil are all
     * non-null.
     */
    static boolean modelsLoaded() {
        return CNNUtil.CARD_DETECTION_CNN != null && CNNUtil.BLUR_DETECTION_CNN != null && CNNUtil.IMAGE_CORRECTION_CNN != null;
    }

    @Override
    public void closeCamera() {
        if (camera == null) {
            return;
        }
        try {
            camera.stopPreview();
            // The callback is cleared before release so no frame arrives for a released camera; a
            // RuntimeException from any step is ignored so camera is still set to null.
            camera.setPreviewCallback(null);
            camera.release();
        } catch (RuntimeException ignored) {
        }
        camera = null;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The preview display is gone, so the camera is released until a later surfaceCreated or
        // onResume opens it.
        closeCamera();
    }
}
