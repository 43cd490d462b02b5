/*
 * Runs card detection over Camera2. onResume starts a camera handler thread and opens the camera
 * once the TextureView has a surface, either at once or through onSurfaceTextureAvailable. The
 * device's onOpened callback calls startPreview, which builds a session sending one repeating
 * request to both the texture and an ImageReader, whose frames reach onImageAvailable on the
 * camera thread. closeCamera, startPreview and the check in onOpened lock on the fragment, and
 * onPause closes the camera before quitting the thread.
 */
package com.calratec.detection.idcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calratec.detection.idcard.util.CameraUtil;
import com.calratec.detection.idcard.util.IDCardDetectionConfiguration;
import com.calratec.detection.idcard.util.ImageUtil;
import com.calratec.detection.idcard.view.GuideView;

import java.util.Arrays;

/**
 * Card detection on the back camera through the Camera2 API. The preview goes to a TextureView and
 * a YUV ImageReader receives the same frames; every IDCardDetectionConfiguration.FRAME_RATE-th
 * frame is handed to processBitmap on the camera thread while capture is on.
 */
public class IDCardDetectionFragment extends IDCardDetectionBaseFragment implements TextureView.SurfaceTextureListener {

    private TextureView textureView;
    /**
     * Set from camera-thread callbacks and cleared by closeCamera, which onPause calls on the main
     * thread.
     */
    private CameraDevice cameraDevice;
    private CameraCaptureSession session;
    private ImageReader imageReader;
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private Size previewSize;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(inflater.getContext());
        textureView = new TextureView(inflater.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        root.addView(textureView, params);
        guideView = new GuideView(inflater.getContext());
        root.addView(guideView);
        trademarkImage = new ImageView(inflater.getContext());
        root.addView(trademarkImage);
        mCameraView = textureView;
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
        // A new thread for each resume; onPause quits it, so callbacks registered with
        // cameraHandler only run between the two.
        cameraThread = new HandlerThread("IDCardDetectionCamera2");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        // A surface kept from an earlier resume does not fire onSurfaceTextureAvailable again, so
        // the camera is opened now; otherwise the listener opens it when the surface appears.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(this);
        }
    }

    @Override
    public void onPause() {
        // The camera is closed while its thread still runs; quitSafely then lets messages already
        // queued finish before the looper stops.
        closeCamera();
        if (cameraThread != null) {
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
        super.onPause();
    }

    /**
     * No permission check here: without the CAMERA permission manager.openCamera throws a
     * SecurityException, a RuntimeException, which the catch below turns into closeCamera.
     */
    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
        String cameraId = CameraUtil.getCameraId(requireContext(), true);
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            mSensorOrientation = sensorOrientation == null ? 0 : sensorOrientation;
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // A null configuration map or an empty size list throws here and ends in the same
            // catch.
            previewSize = choosePreviewSize(map.getOutputSizes(ImageFormat.YUV_420_888));
            imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
            // Registering on cameraHandler makes onImageAvailable run on the camera thread, one
            // frame at a time.
            imageReader.setOnImageAvailableListener(this::onImageAvailable, cameraHandler);
            // The reader made by this call identifies it: if closeCamera or a later openCamera has
            // replaced imageReader before the device opens, onOpened sees a different field and
            // closes the late device.
            final ImageReader reader = imageReader;
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    // Holding the fragment's lock keeps closeCamera from running between this
                    // check and startPreview; startPreview takes the same lock again, which Java
                    // allows.
                    synchronized (IDCardDetectionFragment.this) {
                        if (reader == null || imageReader != reader) {
                            camera.close();
                            return;
                        }
                        cameraDevice = camera;
                        startPreview();
                    }
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                }
            }, cameraHandler);
        } catch (CameraAccessException | RuntimeException e) {
            // Releases whatever was created before the failure, such as the reader.
            closeCamera();
        }
    }

    /**
     * The largest size of the 16:9 camera ratio that is not wider than MAX_IMAGE_WIDTH, or the
     * first output size when there is none.
     */
    private Size choosePreviewSize(Size[] sizes) {
        Size best = null;
        for (Size size : sizes) {
            double ratio = (double) size.getWidth() / size.getHeight();
            if (Math.abs(ratio - IDCardDetectionConfiguration.CAMERA_RATIO) < 0.01
                    && size.getWidth() <= IDCardDetectionConfiguration.MAX_IMAGE_WIDTH
                    && (best == null || size.getWidth() > best.getWidth())) {
                best = size;
            }
        }
        return best != null ? best : sizes[0];
    }

    private synchronized void startPreview() {
        SurfaceTexture texture = textureView.getSurfaceTexture();
        // Returns quietly when the device is not open yet, the camera was closed, or the texture
        // has no surface.
        if (cameraDevice == null || imageReader == null || texture == null) {
            return;
        }
        // The camera writes to a surface at its buffer size, so the texture gets the reader's size
        // rather than the view's.
        texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        Surface previewSurface = new Surface(texture);
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // One request targets both surfaces, so each frame goes to preview and reader; the
            // session must list every target the request uses.
            builder.addTarget(previewSurface);
            builder.addTarget(imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession captureSession) {
                    if (cameraDevice == null) {
                        return;
                    }
                    session = captureSession;
                    try {
                        session.setRepeatingRequest(builder.build(), null, cameraHandler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        closeCamera();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession captureSession) {
                    closeCamera();
                }
            }, cameraHandler);
        } catch (CameraAccessException e) {
            closeCamera();
        }
    }

    private void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            // Conditions are checked left to right, so frameCount only advances for frames passing
            // the first three; with a FRAME_RATE of 3, counts 0, 3 and 6 are processed and 1, 2, 4
            // and 5 skipped. Processing runs inline on the camera thread, so frames arriving
            // meanwhile wait in the reader and acquireLatestImage later drops all but the newest.
            if (!capture || configuration == null || !IDCardDetectionFragmentCamera1.modelsLoaded()
                    || frameCount++ % IDCardDetectionConfiguration.FRAME_RATE != 0) {
                return;
            }
            Bitmap frame = ImageUtil.imageToBitmap(getContext(), image);
            if (frame != null) {
                processBitmap(rotateToCurrentOrientation(frame));
            }
        } finally {
            // Closing in every path, early returns included, gives the buffer back; once both
            // buffers are held the reader delivers no more frames.
            image.close();
        }
    }

    @Override
    public synchronized void closeCamera() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture; the camera is closed by
        // onPause, not here.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
