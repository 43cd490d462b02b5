/*
 * Runs a front-camera liveness check on the legacy Camera API. Each preview frame is decoded to a
 * bitmap, turned upright and passed to a CNN face detector, then graded by where the one detected
 * face sits against an on-screen dashed guide. Grades go into ring buffers. When more than half of
 * the recent frames are centred, a timer starts a MediaRecorder clip after
 * VIDEO_PREPARATION_TIME_IN_MS, and a second timer stops and saves it after
 * VIDEO_RECORD_TIME_IN_MS. Saved clips over about 2 MB are re-encoded in the background before the
 * path reaches FragmentListener. Setup runs in onViewCreated, which prepares views, buffers,
 * detector and drawables; surfaceCreated then opens the camera, or defers to
 * StartListener.onSafeStart so the owner calls start().
 */
package com.calratec.rkyc;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calratec.detection.idcard.util.ImageUtil;
import com.calratec.rkyc.cnn.FaceDetectionCNN;
import com.calratec.rkyc.optimizer.CodecChanger;
import com.calratec.rkyc.views.AutoFitSurfaceView;
import com.calratec.rkyc.views.FocusView;
import com.calratec.rkycmodule.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * TAG is 26 characters long, which is more than the 23-character limit that lint checks for log
 * tags, so that lint check is turned off for the whole class.
 */
@SuppressLint("LongLogTag")
public class LivenessFragmentForCamera1 extends Fragment implements SurfaceHolder.Callback {

    /**
     * These three drawables are static, so they are shared by every instance. processFaceCache
     * picks a cache code by matching the passed layer against these very fields, so callers must
     * pass one of them and not an equal copy.
     */
    public static GradientDrawable FACE_DETECTION_FAIL_LAYER;
    public static GradientDrawable FACE_DETECTION_IDLE_LAYER;
    public static GradientDrawable FACE_DETECTION_SUCCESS_LAYER;
    public static boolean IS_TRADEMARK_LOGO_ON = true;
    /**
     * This is the delay between the start of a success majority and the call to
     * startRecordingVideo. Any non-majority preview frame that arrives before it fires cancels the
     * timer.
     */
    public static int VIDEO_PREPARATION_TIME_IN_MS = 3000;
    /**
     * After this many milliseconds videoTimer calls stopRecordingVideo(true), which keeps the
     * clip.
     */
    public static int VIDEO_RECORD_TIME_IN_MS = 5000;
    /**
     * This is the tolerance for the 4:3 size test. For 640x480, 640/480 minus 4/3 is about 0, so
     * it passes. 800x600 also passes the ratio test but fails the width limit of 640.
     */
    private static final double epsilon = 0.000000001;
    /**
     * These tables map the display rotation to the angle each preview bitmap is turned by. This
     * table is used when the sensor is mounted at 90 degrees and the one below when it is mounted
     * at 270.
     */
    private static final SparseIntArray PORTRAIT_ORIENTATIONS;
    private static final SparseIntArray UPSIDE_DOWN_ORIENTATIONS;
    /**
     * When null, initializeDefaultGradientDrawables gives all three layers an oval shape.
     */
    public static LivenessFragment.Shape layerShape = null;
    /**
     * -1 means no colour was chosen, so the default is used. Color.WHITE is also -1, so it can't
     * be told apart from unset.
     */
    public static int layerFailColor = -1;
    public static int layerIdleColor = -1;
    public static int layerSuccessColor = -1;
    private static String TAG = "LivenessFragmentForCamera1";
    /**
     * These ratios size the logo from the surface height. For a height of 1600 the logo is 160
     * wide and 40 high, and its top margin is 1600 - 40 * 1.5 = 1540, which leaves a 20 px gap
     * below it.
     */
    private static double TRADEMARK_BOTTOM_MARGIN_RATIO = 0.5;
    private static int TRADEMARK_WIDTH_HEIGHT_RATIO = 4;
    private static int TRADEMARK_SCREEN_PORTRAIT_RATIO = 10;
    /**
     * Zero leaves focusView untouched. Any other colour draws an overlay in that colour with a
     * clear hole over the guide.
     */
    private static int outsideOfHintColor = 0;
    /**
     * These set the lengths of the preview and video ring buffers. The arrays are allocated in
     * init, stopFaceCapture and the cancel path, but the write index is taken modulo the current
     * value, so only change these before the arrays are allocated.
     */
    private static int FACE_CACHE_LIST = 20;
    private static int FACE_CACHE_LIST_VIDEO = 40;
    private static boolean STOP_VIDEO_WHILE_RECORDING = true;
    /**
     * When CONTROL_FACE_CAPTURE is true, frames reach onCameraFrame only between startFaceCapture
     * and stopFaceCapture. controlCaptureEnabled is static, so that window is shared across
     * instances.
     */
    private static boolean CONTROL_FACE_CAPTURE = false;
    private static boolean controlCaptureEnabled = false;
    MediaRecorder recorder;
    SurfaceHolder holder;
    boolean recording = false;
    /**
     * When this is set, surfaceCreated hands control to onSafeStart instead of opening the camera,
     * and the owner must call start() itself.
     */
    public StartListener startListener;
    public AutoFitSurfaceView mSurfaceView;
    /**
     * This starts as the sensor orientation and is used as the recorder's orientation hint. It is
     * set to 0 once re-encoded data has overwritten the clip.
     */
    public int rotate;
    public FragmentListener listener = null;
    private Camera camera;
    private View dashedRect;
    private FocusView focusView;
    /**
     * This is the first supported 4:3 video size at most 640 wide. If the camera reports no
     * separate video sizes, the preview size is used instead.
     */
    private Camera.Size mVideoSize;
    /**
     * These are the preview frame dimensions. They are needed to decode each raw YUV buffer into a
     * bitmap.
     */
    private int mFrameWidth;
    private int mFrameHeight;
    private ImageView trademarkImage;
    private ViewListener viewListener;
    private Timer startTimer;
    private Timer videoTimer;
    private FaceDetectionCNN faceDetectionCNN;
    /**
     * This stops a second start timer being scheduled while one clip is being prepared.
     * stopRecordingVideo clears it on every path, and so does a failed start.
     */
    private boolean isVideoPreparationStarted;
    private String mNextVideoAbsolutePath;
    /**
     * This is set before recorder.start so that the preview callback stops feeding frames to the
     * detector. It is cleared once the clip is delivered or cancelled.
     */
    private boolean mIsOnRecording = false;
    private int mSensorOrientation;
    private int trademarkWidth;
    private int trademarkHeight;
    /**
     * These are write indices for the ring buffers. They are incremented before each write, so
     * with the defaults the first writes land at (0 + 1) % 20 = 1 and (40 + 1) % 40 = 1.
     */
    private int frameCount = 0;
    private int frameCountVideo = 40;
    /**
     * Cache codes: -1 is empty and counts toward no category. The others are 0 success, 1 idle, 2
     * off-centre, 3 fail and 4 multiple faces.
     */
    private int[] faceDetectionList;
    private int[] faceDetectionListVideo;
    /**
     * This makes viewListener.onViewDrawn fire at most once per fragment instance.
     */
    private boolean isLocatedBefore = false;

    static {
        // Example: a sensor mounted at 90 with the display at ROTATION_0 (natural portrait) gives
        // a 90-degree bitmap rotation. A quarter turn of the display to ROTATION_90 needs 0.
        PORTRAIT_ORIENTATIONS = new SparseIntArray();
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_0, 90);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_180, 270);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    static {
        // Example: a sensor mounted at 270 with the display at ROTATION_0 turns each bitmap by
        // 270. With the display at ROTATION_270 it turns by 0.
        UPSIDE_DOWN_ORIENTATIONS = new SparseIntArray();
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_0, 270);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_90, 180);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_180, 90);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_270, 0);
    }

    /**
     * The timers are cancelled but their fields are left set. A second cancel on a java.util.Timer
     * has no effect, so later calls through closeCamera or the cancel paths are harmless.
     */
    private void cancelTimers() {
        if (startTimer != null)
            startTimer.cancel();
        if (videoTimer != null)
            videoTimer.cancel();
    }

    public static int getFaceCacheListNumber() {
        return FACE_CACHE_LIST;
    }

    public static int getFaceCacheListVideoNumber() {
        return FACE_CACHE_LIST_VIDEO;
    }

    public static GradientDrawable getFaceDetectionFailLayer() {
        return FACE_DETECTION_FAIL_LAYER;
    }

    public static GradientDrawable getFaceDetectionIdleLayer() {
        return FACE_DETECTION_IDLE_LAYER;
    }

    public static GradientDrawable getFaceDetectionSuccessLayer() {
        return FACE_DETECTION_SUCCESS_LAYER;
    }

    public static int getLayerFailColor() {
        return layerFailColor;
    }

    public static int getLayerIdleColor() {
        return layerIdleColor;
    }

    public static LivenessFragment.Shape getLayerShape() {
        return layerShape;
    }

    public static int getLayerSuccessColor() {
        return layerSuccessColor;
    }

    /**
     * Creates a fresh temp .mp4 for each recording. Returns null if the file can't be created.
     */
    private String getVideoFilePath() {
        try {
            File tempFile = File.createTempFile("temp", ".mp4");
            return tempFile.getAbsolutePath();
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * A failure to load the detector from the app assets is rethrown unchecked, so it surfaces
     * from onViewCreated. getContext() is non-null here because onViewCreated calls this.
     */
    private void initFaceCapture() {
        Log.i(TAG, "initFaceCapture: called");
        try {
            faceDetectionCNN = new FaceDetectionCNN(getContext().getAssets());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new MediaRecorder for each clip. Only the container format, bitrate and frame rate
     * come from the first available profile, tried in the order 480P, VGA, 720P, then HIGH; the
     * frame size comes from mVideoSize.
     */
    private void initRecorder() {

        recorder = new MediaRecorder();
        CamcorderProfile profile = null;
        if (CamcorderProfile.hasProfile(Camera.CameraInfo.CAMERA_FACING_FRONT, CamcorderProfile.QUALITY_480P))
            profile = CamcorderProfile.get(Camera.CameraInfo.CAMERA_FACING_FRONT, CamcorderProfile.QUALITY_480P);
        else if (CamcorderProfile.hasProfile(Camera.CameraInfo.CAMERA_FACING_FRONT, CamcorderProfile.QUALITY_VGA))
            profile = CamcorderProfile.get(Camera.CameraInfo.CAMERA_FACING_FRONT, CamcorderProfile.QUALITY_VGA);
        else if (CamcorderProfile.hasProfile(Camera.CameraInfo.CAMERA_FACING_FRONT, CamcorderProfile.QUALITY_720P))
            profile = CamcorderProfile.get(Camera.CameraInfo.CAMERA_FACING_FRONT, CamcorderProfile.QUALITY_720P);
        else
            profile = CamcorderProfile.get(Camera.CameraInfo.CAMERA_FACING_FRONT, CamcorderProfile.QUALITY_HIGH);

        mNextVideoAbsolutePath = getVideoFilePath();

        try {
            // The camera must be unlocked before MediaRecorder can use it. If unlock throws,
            // reconnect is tried. If that also fails, the recorder is released without being
            // prepared, and the start() that follows in startRecordingVideo throws into its catch,
            // which reports onVideoCanceled.
            camera.unlock();
        } catch (RuntimeException e) {
            try {
                camera.reconnect();
            } catch (Exception e1) {
                recorder.release();
                return;
            }

        }

        // MediaRecorder enforces this call order: the video source comes before the output format,
        // the format comes before the encoder and encoder settings, and the output file comes
        // before prepare.
        recorder.setCamera(camera);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(profile.fileFormat);
        if (CamcorderProfile.hasProfile(MediaRecorder.VideoEncoder.H264))
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        else
            recorder.setVideoEncoder(profile.videoCodec);
        recorder.setVideoEncodingBitRate(profile.videoBitRate);
        recorder.setVideoFrameRate(profile.videoFrameRate);
        recorder.setVideoSize(mVideoSize.width, mVideoSize.height);
        // This writes the sensor orientation, for example 270, into the file as a rotation hint
        // rather than rotating the pixels.
        recorder.setOrientationHint(rotate);
        recorder.setOutputFile(mNextVideoAbsolutePath);

        try {
            // A failed prepare is only logged. The later recorder.start then throws and is handled
            // as a cancelled video.
            recorder.prepare();

        } catch (IOException e) {
            Log.e(TAG, "initRecorder: prepare failed", e);
        }

    }

    /**
     * Builds only the layers that no setter has supplied. Each gets a 5 px stroke made of 100 px
     * dashes and 100 px gaps, with a 10 px corner radius. The idle default of -1 is opaque white.
     */
    private void initializeDefaultGradientDrawables() {

        if (FACE_DETECTION_FAIL_LAYER == null) {
            FACE_DETECTION_FAIL_LAYER = new GradientDrawable();
            FACE_DETECTION_FAIL_LAYER.setCornerRadius(10);
            FACE_DETECTION_FAIL_LAYER.setStroke(5, layerFailColor == -1 ? Color.RED : layerFailColor, 100, 100);
        }
        if (FACE_DETECTION_SUCCESS_LAYER == null) {
            FACE_DETECTION_SUCCESS_LAYER = new GradientDrawable();
            FACE_DETECTION_SUCCESS_LAYER.setCornerRadius(10);
            FACE_DETECTION_SUCCESS_LAYER.setStroke(5, layerSuccessColor == -1 ? Color.GREEN : layerSuccessColor, 100, 100);
        }
        if (FACE_DETECTION_IDLE_LAYER == null) {
            FACE_DETECTION_IDLE_LAYER = new GradientDrawable();
            FACE_DETECTION_IDLE_LAYER.setCornerRadius(10);
            FACE_DETECTION_IDLE_LAYER.setStroke(5, layerIdleColor == -1 ? -1 : layerIdleColor, 100, 100);
        }

        // The shape is applied to all three layers, including ones supplied through the setters,
        // so a custom drawable's own shape is overwritten.
        if (layerShape != null) {
            FACE_DETECTION_FAIL_LAYER.setShape(layerShape.shape);
            FACE_DETECTION_SUCCESS_LAYER.setShape(layerShape.shape);
            FACE_DETECTION_IDLE_LAYER.setShape(layerShape.shape);
        } else {
            FACE_DETECTION_FAIL_LAYER.setShape(GradientDrawable.OVAL);
            FACE_DETECTION_SUCCESS_LAYER.setShape(GradientDrawable.OVAL);
            FACE_DETECTION_IDLE_LAYER.setShape(GradientDrawable.OVAL);
        }
    }

    public static boolean isControlFaceCapture() {
        return CONTROL_FACE_CAPTURE;
    }

    public static boolean isStopVideoWhileRecording() {
        return STOP_VIDEO_WHILE_RECORDING;
    }

    /**
     * Passes CAMERA_FACING_FRONT to Camera.open and Camera.getCameraInfo as the camera id. Any
     * open failure is swallowed, and the method then returns with no callback.
     */
    private void openCamera() {
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } catch (RuntimeException e) {
        }

        if (camera == null)
            return;

        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, camInfo);
        mSensorOrientation = camInfo.orientation;
        rotate = camInfo.orientation;

        try {
            // The holder's surface already exists here because start is reached from
            // surfaceCreated, directly or through onSafeStart.
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
        }


        Camera.Parameters params = camera.getParameters();

        if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else {
            Log.i(TAG, "openCamera: FOCUS_MODE_CONTINUOUS_PICTURE not found");
        }

        List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
        // setRotation affects only still-picture output. Preview callback bytes stay in sensor
        // orientation, which is why onPreviewFrame rotates each bitmap.
        params.setRotation(rotate);

        // Takes the first 4:3 size no wider than 640 in the camera's list order. For the list
        // 1280x960, 640x480, 320x240 this picks 640x480. If nothing matches, the fields keep their
        // earlier values.
        for (Camera.Size r : previewSizes) {
            if (Math.abs(r.width / (double) r.height - 4.0 / 3.0) < epsilon)
                if (r.width <= 640) {
                    mFrameWidth = r.width;
                    mFrameHeight = r.height;
                    break;
                }
        }

        // A null list means the camera doesn't support video sizes separate from preview sizes, so
        // the preview size is reused.
        List<Camera.Size> videoSizes = params.getSupportedVideoSizes();

        if (videoSizes != null) {
            for (Camera.Size size : videoSizes) {
                if (Math.abs(size.width / (double) size.height - 4.0 / 3.0) < epsilon)
                    if (size.width <= 640) {
                        mVideoSize = size;
                        break;
                    }
            }
        } else {
            mVideoSize = camera.new Size(mFrameWidth, mFrameHeight);
        }

        // Width and height are swapped because the preview is shown turned 90 degrees. A 640x480
        // frame is laid out at a 480:640 portrait ratio.
        mSurfaceView.setAspectRatio(mFrameHeight, mFrameWidth);

        params.setPreviewSize(mFrameWidth, mFrameHeight);

        camera.setParameters(params);

        // This fixes the on-screen preview at 90 degrees whatever the device rotation. It doesn't
        // change the callback data.
        camera.setDisplayOrientation(90);
        // The raw YUV buffer is decoded with the chosen preview dimensions, then turned upright.
        // Frames are dropped while recording, and also while CONTROL_FACE_CAPTURE is on and
        // capture hasn't been enabled.
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] bytes, Camera camera) {

                if (mIsOnRecording)
                    return;

                Bitmap rotatedBitmap = rotateToCurrentOrientation(ImageUtil.yuvToBitmap(getContext(), bytes, mFrameWidth, mFrameHeight));
                if (!CONTROL_FACE_CAPTURE || controlCaptureEnabled)
                    onCameraFrame(rotatedBitmap);
            }
        });

        camera.startPreview();

        // This is posted so it runs after layout, when the surface view has a real width and
        // height.
        mSurfaceView.post(new Runnable() {
            @Override
            public void run() {

                int height = mSurfaceView.getHeight();
                int width = mSurfaceView.getWidth();

                // The guide is 65% of the surface in each direction and centred, so each margin is
                // 35% / 2. For a 1080x1440 surface the guide is 702x936 and starts at x 189, y
                // 252.
                float yLoc = (float) ((0.35 * height) / 2);
                float xLoc = (float) ((0.35 * width) / 2);
                
                Double dashedRectWidth = width * 0.65;
                Double dashedRectHeight = height * 0.65;

                RelativeLayout.LayoutParams prms = new RelativeLayout.LayoutParams(dashedRectWidth.intValue(), dashedRectHeight.intValue());
                // -1 is RelativeLayout.TRUE, which turns the centring rule on.
                prms.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                dashedRect.setLayoutParams(prms);
                dashedRect.invalidate();

                int[] initialLoc = new int[2];
                mSurfaceView.getLocationOnScreen(initialLoc);

                if (outsideOfHintColor != 0) {
                    focusView.setColor(outsideOfHintColor);
                    focusView.setIsLiveness(true);
                    // The clear hole matches the guide in surface-local coordinates, shifted up
                    // and left by 1 px.
                    focusView.setTransparentRect(new RectF(xLoc - 1, yLoc - 1, xLoc + dashedRectWidth.intValue() - 1, yLoc + dashedRectHeight.intValue() - 1));
                    RelativeLayout.LayoutParams focusParams = new RelativeLayout.LayoutParams(width, height);
                    focusParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    focusView.setLayoutParams(focusParams);
                    focusView.setVisibility(View.VISIBLE);
                    focusView.bringToFront();
                    focusView.invalidate();
                }

                trademarkWidth = height / TRADEMARK_SCREEN_PORTRAIT_RATIO;
                trademarkHeight = trademarkWidth / TRADEMARK_WIDTH_HEIGHT_RATIO;

                RelativeLayout.LayoutParams tpParams = new RelativeLayout.LayoutParams(trademarkWidth, trademarkHeight);
                tpParams.setMargins((width - trademarkWidth) / 2, (int) (height - trademarkHeight * (TRADEMARK_BOTTOM_MARGIN_RATIO + 1)), 0, 0);
                trademarkImage.setLayoutParams(tpParams);
                trademarkImage.bringToFront();
                trademarkImage.invalidate();

                // A second post waits for the guide's new layout. The reported Rect is the guide's
                // centred position plus however far the surface moved on screen since the first
                // post. With no movement on a 1080x1440 surface it is (189, 252, 891, 1188).
                dashedRect.post(new Runnable() {
                    @Override
                    public void run() {

                        // Skips the report when no listener is set or the fragment's view is gone.
                        if (LivenessFragmentForCamera1.this.viewListener == null || LivenessFragmentForCamera1.this.getView() == null) {
                            return;
                        }
                        int[] sfLoc = new int[2];
                        mSurfaceView.getLocationOnScreen(sfLoc);

                        if (!isLocatedBefore) {
                            viewListener.onViewDrawn(new Rect((int) (sfLoc[0] - initialLoc[0] + ((mSurfaceView.getWidth() - dashedRectWidth) / 2.0)),
                                    (int) (sfLoc[1] - initialLoc[1] + ((mSurfaceView.getHeight() - dashedRectHeight) / 2.0)), (int) (sfLoc[0] - initialLoc[0] + ((mSurfaceView.getWidth() + dashedRectWidth) / 2.0)),
                                    (int) (sfLoc[1] - initialLoc[1] + ((mSurfaceView.getHeight() + dashedRectHeight) / 2.0))));
                            isLocatedBefore = true;
                        }

                    }
                });


            }
        });
    }

    /**
     * Writes one code per frame into a ring buffer and acts on majorities. Arguments map to codes
     * as follows: FAIL layer with isSuccess true is 4, FAIL with isOffCenter is 2, FAIL otherwise
     * is 3, the IDLE layer is 1, and any other layer is 0. While recording the video buffer is
     * used; otherwise the preview buffer is.
     */
    private void processFaceCache(boolean isSuccess, GradientDrawable layer, boolean isOffCenter) {

        if (getActivity() == null)
            return;

        // The preview callback drops frames while mIsOnRecording is set, so this branch only sees
        // frames passed straight to the public onCameraFrame.
        if (mIsOnRecording) {
            FragmentActivity activity = getActivity();

            frameCountVideo = (frameCountVideo + 1) % FACE_CACHE_LIST_VIDEO;

            // The layer is matched against the shared static fields. onCameraFrame always passes
            // one of them.
            if (layer.equals(FACE_DETECTION_FAIL_LAYER))
                if (isSuccess)
                    faceDetectionListVideo[frameCountVideo] = 4;
                else if (isOffCenter)
                    faceDetectionListVideo[frameCountVideo] = 2;
                else
                    faceDetectionListVideo[frameCountVideo] = 3;
            else if (layer.equals(FACE_DETECTION_IDLE_LAYER))
                faceDetectionListVideo[frameCountVideo] = 1;
            else
                faceDetectionListVideo[frameCountVideo] = 0;

            int successLength = 0;
            int idleLength = 0;
            int offCenterLength = 0;
            int failLength = 0;
            int multiFaceLength = 0;

            for (int item : faceDetectionListVideo) {
                if (item == 0)
                    successLength++;
                else if (item == 1)
                    idleLength++;
                else if (item == 2)
                    offCenterLength++;
                else if (item == 3)
                    failLength++;
                else if (item == 4)
                    multiFaceLength++;
            }

            // With 40 slots, at least 21 success codes are needed. init fills this buffer with 0,
            // so the majority holds until 20 non-success codes have been written.
            if (successLength > FACE_CACHE_LIST_VIDEO / 2) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFaceRect(FACE_DETECTION_SUCCESS_LAYER);
                    }
                });

                if (!isVideoPreparationStarted) {
                    isVideoPreparationStarted = true;
                    scheduleCenterTimer();
                    listener.onVideoStarting();
                }

            } else {

                if (!isVideoPreparationStarted)
                    return;


                // This cancels only when at most one slot still holds a success code, for example
                // 39 of 40. stopRecordingVideo(false) discards any clip in progress and reports
                // onVideoCanceled. The preview buffer is cleared so that a new success majority
                // has to build up from empty.
                if (idleLength + offCenterLength + failLength + multiFaceLength >= FACE_CACHE_LIST_VIDEO - 1) {

                    listener.onFaceDetectionIdle();

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showFaceRect(FACE_DETECTION_IDLE_LAYER);
                        }
                    });

                    {
                        stopRecordingVideo(false);
                    }

                    faceDetectionList = new int[FACE_CACHE_LIST];

                    for (int i = 0; i < FACE_CACHE_LIST; i++) {
                        faceDetectionList[i] = -1;
                    }

                    if (startTimer != null)
                        startTimer.cancel();
                }

            }


        } else {

            // With 20 slots, at least 11 success codes are needed. Empty -1 slots count toward
            // nothing, so a fresh buffer needs 11 real frames before any callback.
            frameCount = (frameCount + 1) % FACE_CACHE_LIST;

            if (layer.equals(FACE_DETECTION_FAIL_LAYER))
                if (isSuccess)
                    faceDetectionList[frameCount] = 4;
                else if (isOffCenter)
                    faceDetectionList[frameCount] = 2;
                else
                    faceDetectionList[frameCount] = 3;

            else if (layer.equals(FACE_DETECTION_IDLE_LAYER))
                faceDetectionList[frameCount] = 1;
            else
                faceDetectionList[frameCount] = 0;


            int successLength = 0;
            int idleLength = 0;
            int offCenterLength = 0;
            int failLength = 0;
            int multiFaceLength = 0;

            for (int item : faceDetectionList) {
                if (item == 0)
                    successLength++;
                else if (item == 1)
                    idleLength++;
                else if (item == 2)
                    offCenterLength++;
                else if (item == 3)
                    failLength++;
                else if (item == 4)
                    multiFaceLength++;
            }

            if (successLength > FACE_CACHE_LIST / 2) {

                // This fires on every frame while the majority holds. onVideoStarting and the
                // start timer fire once per preparation.
                listener.onFaceDetectionSuccess();


                {
                    showFaceRect(FACE_DETECTION_SUCCESS_LAYER);

                    if (!isVideoPreparationStarted) {
                        isVideoPreparationStarted = true;
                        scheduleCenterTimer();
                        listener.onVideoStarting();
                    }
                }

            } else {

                // Each test needs more than half the buffer, so at most one of them can match. If
                // none does, no callback fires and the guide keeps its last look.
                if (idleLength > FACE_CACHE_LIST / 2) {

                    listener.onFaceDetectionIdle();

                    {
                        showFaceRect(FACE_DETECTION_IDLE_LAYER);
                    }

                } else if (offCenterLength > FACE_CACHE_LIST / 2) {

                    listener.onFaceDetectionFailure(true);

                    {
                        showFaceRect(FACE_DETECTION_FAIL_LAYER);
                    }

                } else if (failLength > FACE_CACHE_LIST / 2) {

                    listener.onFaceDetectionFailure(false);

                    {
                        showFaceRect(FACE_DETECTION_FAIL_LAYER);
                    }

                } else if (multiFaceLength > FACE_CACHE_LIST / 2) {

                    listener.onMultiFaceDetected();

                    {
                        showFaceRect(FACE_DETECTION_FAIL_LAYER);
                    }

                }

                // When the success majority is lost before the start timer fires, the pending
                // start is cancelled. stopRecordingVideo(false) then reports onVideoCanceled and
                // clears isVideoPreparationStarted, so this runs once per preparation.
                if (!isVideoPreparationStarted)
                    return;

                if (mIsOnRecording)
                    return;

                {
                    stopRecordingVideo(false);
                    if (startTimer != null)
                        startTimer.cancel();
                }

            }

        }

    }

    /**
     * Uses the sensor mounting angle and the current display rotation to pick the turn. Sensors at
     * angles other than 90 or 270 get 0. The bitmap is returned as it is when the fragment is
     * detached.
     */
    private Bitmap rotateToCurrentOrientation(Bitmap bitmap) {

        if (getActivity() == null)
            return bitmap;

        int orientation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        int rotate = 0;

        switch (mSensorOrientation) {
            case 90:
                rotate = PORTRAIT_ORIENTATIONS.get(orientation);
                break;

            case 270:
                rotate = UPSIDE_DOWN_ORIENTATIONS.get(orientation);
                break;

            default:
                break;
        }

        return ImageUtil.rotateBitmap(bitmap, rotate);
    }

    /**
     * A new Timer is created for each preparation. Its task runs on the Timer's own background
     * thread, so startRecordingVideo and the listener calls it makes run off the UI thread.
     */
    private void scheduleCenterTimer() {
        startTimer = new Timer();
        startTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                startRecordingVideo();
            }
        }, VIDEO_PREPARATION_TIME_IN_MS);
    }

    public static void setControlFaceCapture(boolean isUserControl) {
        CONTROL_FACE_CAPTURE = isUserControl;
    }

    /**
     * These static setters affect every instance. The buffer sizes take effect only when the
     * arrays are next allocated.
     */
    public static void setFaceCacheListNumber(int faceCacheListNumber) {
        FACE_CACHE_LIST = faceCacheListNumber;
    }

    public static void setFaceCacheListVideoNumber(int faceCacheListVideoNumber) {
        FACE_CACHE_LIST_VIDEO = faceCacheListVideoNumber;
    }

    public static void setFaceDetectionFailLayer(GradientDrawable failLayer) {
        FACE_DETECTION_FAIL_LAYER = failLayer;
    }

    public static void setFaceDetectionIdleLayer(GradientDrawable idleLayer) {
        FACE_DETECTION_IDLE_LAYER = idleLayer;
    }

    public static void setFaceDetectionSuccessLayer(GradientDrawable successLayer) {
        FACE_DETECTION_SUCCESS_LAYER = successLayer;
    }

    public static void setLayerFailColor(int layerFailColor) {
        LivenessFragmentForCamera1.layerFailColor = layerFailColor;
    }

    public static void setLayerIdleColor(int layerIdleColor) {
        LivenessFragmentForCamera1.layerIdleColor = layerIdleColor;
    }

    public static void setLayerShape(LivenessFragment.Shape layerShape) {
        LivenessFragmentForCamera1.layerShape = layerShape;
    }

    public static void setLayerSuccessColor(int layerSuccessColor) {
        LivenessFragmentForCamera1.layerSuccessColor = layerSuccessColor;
    }

    public static void setOutsideOfHintColor(@ColorInt int color) {
        outsideOfHintColor = color;
    }

    public static void setStopVideoWhileRecording(boolean stopVideoWhileRecording) {
        STOP_VIDEO_WHILE_RECORDING = stopVideoWhileRecording;
    }

    /**
     * initRecorder runs first, then mIsOnRecording is set before start so that preview frames stop
     * reaching the detector. Any failure in start releases the recorder, clears both flags and
     * reports onVideoCanceled.
     */
    private void startRecordingVideo() {
        initRecorder();
        Log.i(TAG, "START RECORDING VIDEO IS CALLED.");

        if (camera == null)
            return;

        mIsOnRecording = true;
        try {
            recorder.start();
            listener.onVideoStarted();
            videoTimer = new Timer();
            videoTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Skips the stop if the clip has already ended through another path.
                    if (!mIsOnRecording)
                        return;

                    stopRecordingVideo(true);
                }
            }, VIDEO_RECORD_TIME_IN_MS);

        } catch (Exception e) {
            recorder.release();
            mIsOnRecording = false;
            isVideoPreparationStarted = false;
            listener.onVideoCanceled();
        }
    }

    /**
     * With saveVideo false, or when nothing is recording, this always ends in exactly one
     * onVideoCanceled. With saveVideo true, the camera is closed and the clip is delivered through
     * onVideoCaptured, either directly or after re-encoding. A failed stop is reported as
     * cancelled.
     */
    private void stopRecordingVideo(boolean saveVideo) {
        Log.i(TAG, "STOP RECORDING VIDEO CALLED");
        if (!saveVideo) {
            Log.i(TAG, "stopRecordingVideo: ");

        }

        if (mIsOnRecording) {

            try {
                recorder.stop();
                recorder.reset();
                recorder.release();
            } catch (Exception e) {
                recorder.release();
                mIsOnRecording = false;
                isVideoPreparationStarted = false;
                listener.onVideoCanceled();
                return;
            }

            if (saveVideo) {
                closeCamera();
                listener.onVideoProcessing();
                AsyncTask<Void, Void, Void> myTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    public Void doInBackground(Void... voids) {
                        try {
                            // When the re-encoder returns non-empty bytes, they overwrite the temp
                            // file in place. A null or empty result keeps the original file, and
                            // its path is still reported.
                            CodecChanger.optimizeVideoSize(mNextVideoAbsolutePath, new CodecChanger.CodecChangeListener() {
                                @Override
                                public void codecChangeCompleted(byte[] optimizedData) {
                                    Log.i("VideoOptimization: ", "Completed");

                                    try {
                                        if (optimizedData != null && optimizedData.length != 0) {
                                            File file = new File(mNextVideoAbsolutePath);
                                            FileOutputStream fos = new FileOutputStream(file, false);
                                            try {
                                                fos.write(optimizedData);
                                            } finally {
                                                fos.close();
                                            }
                                            rotate = 0;
                                        }

                                        mIsOnRecording = false;
                                        listener.onVideoCaptured(mNextVideoAbsolutePath);
                                        mNextVideoAbsolutePath = null;

                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                        mIsOnRecording = false;
                                        listener.onVideoCaptured(mNextVideoAbsolutePath);
                                        mNextVideoAbsolutePath = null;
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        mIsOnRecording = false;
                                        listener.onVideoCanceled();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // Any failure thrown by optimizeVideoSize itself still hands the
                            // unmodified clip's path to onVideoCaptured.
                            mIsOnRecording = false;
                            listener.onVideoCaptured(mNextVideoAbsolutePath);
                            mNextVideoAbsolutePath = null;
                        }
                        return null;
                    }
                };


                File video = new File(mNextVideoAbsolutePath);

                // The length is in bytes. A 2,500,000-byte clip is re-encoded on the thread pool,
                // while a 1,800,000-byte clip is reported at once with its path left set.
                long length = video.length();

                // Only large recordings are re-encoded to reduce their size
                if (length > 2000000) {
                    myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    mIsOnRecording = false;
                    listener.onVideoCaptured(mNextVideoAbsolutePath);
                }

            } else {
                listener.onVideoCanceled();
                mIsOnRecording = false;
            }
        } else
            listener.onVideoCanceled();

        // This is reached on every path except a failed recorder stop, which clears the flag
        // itself before returning.
        isVideoPreparationStarted = false;
    }

    /**
     * Exceptions are ignored, so this can be called when the camera is null or already released.
     * The preview callback is removed so no further frames arrive. Only the start timer is
     * cancelled here.
     */
    public void closeCamera() {


        try {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
        } catch (Exception e) {
        }
        if (startTimer != null)
            startTimer.cancel();
    }

    public StartListener getStartListener() {
        return startListener;
    }

    /**
     * Needs mSurfaceView to be found first. The preview buffer starts empty at -1, while the video
     * buffer starts as all success codes at 0.
     */
    public void init() {
        holder = mSurfaceView.getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        faceDetectionList = new int[FACE_CACHE_LIST];
        for (int i = 0; i < FACE_CACHE_LIST; i++) {
            faceDetectionList[i] = -1;
        }
        faceDetectionListVideo = new int[FACE_CACHE_LIST_VIDEO];
        for (int i = 0; i < FACE_CACHE_LIST_VIDEO; i++) {
            faceDetectionListVideo[i] = 0;
        }

    }

    /**
     * Zero faces count as idle and more than one as multiple faces. A single face is scaled from
     * bitmap to view pixels by one ratio on both axes: a 1080-wide surface and a 480-wide bitmap
     * give 2.25, so a left edge at 100 lands at offsetX + 225.
     */
    public void onCameraFrame(Bitmap bitmap) {

        List<RectF> list = faceDetectionCNN.detect(bitmap);

        if (list.size() == 0) {
            processFaceCache(false, FACE_DETECTION_IDLE_LAYER, false);
            return;
        }
        if (list.size() > 1) {
            processFaceCache(true, FACE_DETECTION_FAIL_LAYER, false);
            return;
        }

        if (mSurfaceView == null)
            return;
        float offsetX = mSurfaceView.getX();
        float offsetY = mSurfaceView.getY();

        float ratio = (float) mSurfaceView.getWidth() / bitmap.getWidth();
        float rectLeft = offsetX + list.get(0).left * ratio;
        float rectRight = offsetX + list.get(0).right * ratio;
        float rectTop = offsetY + list.get(0).top * ratio;
        float rectBottom = offsetY + list.get(0).bottom * ratio;

        // This is a looser box around the guide. For a guide at x 189 with width 702, it runs from
        // 164.43 to 164.43 + 793.26 = 957.69.
        float dashedRectLeft = dashedRect.getX() * 0.87f;
        float dashedRectRight = dashedRectLeft + dashedRect.getWidth() * 1.13f;
        float dashedRectTop = dashedRect.getY() * 0.87f;
        float dashedRectBottom = dashedRectTop + dashedRect.getHeight() * 1.13f;

        // && binds tighter than ||, so a face that is wider than the loose box in either direction
        // is a plain fail (code 3).
        if ((rectLeft < dashedRectLeft && rectRight > dashedRectRight) || rectTop < dashedRectTop && rectBottom > dashedRectBottom)
            processFaceCache(false, FACE_DETECTION_FAIL_LAYER, false);
        else if ((dashedRect.getWidth() >= (rectRight - rectLeft) * 2 || dashedRect.getHeight() >= (rectBottom - rectTop) * 2) && rectLeft > dashedRect.getX() && rectRight < dashedRect.getX() + dashedRect.getWidth() && rectTop > dashedRect.getY() && rectBottom < dashedRect.getY() + dashedRect.getHeight()) {
            // A face no more than half the guide's width or height that lies wholly inside the
            // guide is recorded as code 2.
            processFaceCache(false, FACE_DETECTION_FAIL_LAYER, true);
        } else if (rectLeft > dashedRectLeft && rectRight < dashedRectRight && rectTop > dashedRectTop && rectBottom < dashedRectBottom) {
            // A face inside the loose box that matched neither earlier test counts as a success.
            processFaceCache(true, FACE_DETECTION_SUCCESS_LAYER, false);
        } else
            processFaceCache(false, FACE_DETECTION_IDLE_LAYER, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_liveness_for_camera1, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsOnRecording = false;
        showFaceRect(FACE_DETECTION_IDLE_LAYER);
        dashedRect.setVisibility(View.VISIBLE);
        dashedRect.bringToFront();


    }

    @MainThread
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the display awake while this fragment's activity is shown.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mSurfaceView = view.findViewById(R.id.surface);
        dashedRect = view.findViewById(R.id.dashed_rect);
        focusView = view.findViewById(R.id.focus_view);
        trademarkImage = view.findViewById(R.id.proveid_logo);
        trademarkImage.setBackgroundResource(R.drawable.proveid);
        if (!IS_TRADEMARK_LOGO_ON)
            trademarkImage.setVisibility(View.GONE);
        // Buffers, the detector and the drawables must all exist before surfaceCreated opens the
        // camera and frames start arriving, and before onResume shows the idle layer.
        init();
        initFaceCapture();
        initializeDefaultGradientDrawables();
    }

    public void setFragmentListener(final FragmentListener listener) {
        this.listener = listener;
    }

    public void setStartListener(StartListener startListener) {
        this.startListener = startListener;
    }

    public void setViewListener(ViewListener listener) {
        this.viewListener = listener;
    }

    /**
     * Posts to the UI thread, so it may be called from the preview callback or timer threads. It
     * returns without doing anything when the fragment is detached.
     */
    public void showFaceRect(GradientDrawable gradientDrawable) {

        if (LivenessFragmentForCamera1.this.getActivity() == null)
            return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dashedRect.setBackgroundDrawable(gradientDrawable);
                dashedRect.invalidate();
                dashedRect.setVisibility(View.VISIBLE);
                dashedRect.bringToFront();
            }
        });

    }

    /**
     * This is the entry point the owner calls after StartListener.onSafeStart.
     */
    public void start() {
        openCamera();
    }

    /**
     * This has an effect only while CONTROL_FACE_CAPTURE is true.
     */
    public void startFaceCapture() {
        controlCaptureEnabled = true;
    }

    /**
     * Empties both buffers to their starting values, shows the idle guide and cancels both timers.
     * It then always triggers one onVideoCanceled through stopRecordingVideo(false), whether or
     * not a clip was running.
     */
    public void stopFaceCapture() {
        controlCaptureEnabled = false;
        faceDetectionList = new int[FACE_CACHE_LIST];
        for (int i = 0; i < FACE_CACHE_LIST; i++) {
            faceDetectionList[i] = -1;
        }
        faceDetectionListVideo = new int[FACE_CACHE_LIST_VIDEO];
        for (int i = 0; i < FACE_CACHE_LIST_VIDEO; i++) {
            faceDetectionListVideo[i] = 0;
        }
        showFaceRect(FACE_DETECTION_IDLE_LAYER);
        cancelTimers();
        stopRecordingVideo(false);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Only logs. The preview is not restarted when the surface size changes.
        Log.i(TAG, "surfaceChanged: ");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera is opened here rather than in onResume because setPreviewDisplay needs an
        // existing surface.
        Log.i(TAG, "surfaceCreated: ");
        if (startListener != null)
            startListener.onSafeStart();
        else
            start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the recorder if one was ever built and closes the camera, ignoring errors from
        // either, since the preview surface is going away.
        Log.i(TAG, "surfaceDestroyed: ");

        try {
            if (recorder != null) {
                if (recording) {
                    recorder.stop();
                    recording = false;
                }
                recorder.release();
            }
        } catch (Exception e) {
        }
        closeCamera();

    }

    /**
     * The Rect gives the guide's bounds in pixels relative to the surface view's position at the
     * first layout pass.
     */
    public interface ViewListener {
        void onViewDrawn(Rect rect);
    }
}
