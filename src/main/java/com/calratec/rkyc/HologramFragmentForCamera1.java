/*
 * Shows a back-camera preview in portrait with a card-shaped hint frame and a photo-area outline.
 * It passes every fourth preview frame to a shared card-detection network, and when the detected
 * card type matches and all four card edges lie near the hint edges for enough checks in a row, it
 * records a short video with the torch turned on part-way through. The flow runs from
 * onViewCreated, which registers the surface callback, to surfaceCreated, openCamera and the
 * preview callback, then onCameraFrame, processFace, prepareRecording and startRecordingVideo. A
 * timer then stops the recorder, and sendVideo may shrink the file on a background thread before
 * handing its path to FragmentListener. The fields mIsOnRecording, isVideoStarted and isProcessing
 * gate frame analysis across the preview, timer and UI threads, while static fields hold
 * appearance and timing settings shared by every instance.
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
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calratec.detection.idcard.cnn.CNNUtil;
import com.calratec.detection.idcard.cnn.model.CardDetectionResultModel;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.util.ImageUtil;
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
 * TAG is 26 characters, longer than the 23-character log-tag length that lint checks, hence the
 * suppression.
 */
@SuppressLint("LongLogTag")
public class HologramFragmentForCamera1 extends Fragment
        implements SurfaceHolder.Callback {

    private static final String TAG = "HologramFragmentForCamera1";

    /**
     * Maps the display rotation index (0 to 3) to the degrees a frame from a sensor mounted at 90
     * degrees must be turned to stand upright, for example rotation 0 gives 90; read by
     * rotateToCurrentOrientation.
     */
    private static final SparseIntArray PORTRAIT_ORIENTATIONS = new SparseIntArray();
    /**
     * The same mapping for a sensor mounted at 270 degrees, for example display rotation 0 gives
     * 270.
     */
    private static final SparseIntArray UPSIDE_DOWN_ORIENTATIONS = new SparseIntArray();

    /**
     * Tolerance for comparing a computed width/height ratio with 4/3, since exact double equality
     * would reject 640x480 if rounding differed.
     */
    private static final double epsilon = 1e-9;

    static {
        PORTRAIT_ORIENTATIONS.append(0, 90);
        PORTRAIT_ORIENTATIONS.append(1, 0);
        PORTRAIT_ORIENTATIONS.append(2, 270);
        PORTRAIT_ORIENTATIONS.append(3, 180);

        UPSIDE_DOWN_ORIENTATIONS.append(0, 270);
        UPSIDE_DOWN_ORIENTATIONS.append(1, 180);
        UPSIDE_DOWN_ORIENTATIONS.append(2, 90);
        UPSIDE_DOWN_ORIENTATIONS.append(3, 0);
    }

    /**
     * Logo sizing: width is the surface height divided by 10, height is a quarter of that, and the
     * gap below it is half the logo height. For a 1600-pixel-high surface that gives a 160x40 logo
     * whose top sits at 1600 - 40 * 1.5 = 1540.
     */
    private static int TRADEMARK_SCREEN_PORTRAIT_RATIO = 10;
    private static int TRADEMARK_WIDTH_HEIGHT_RATIO = 4;
    private static double TRADEMARK_BOTTOM_MARGIN_RATIO = 0.5;

    // These are top left start points of related images, in landscape orientation
    // [  *---------------------------------------------]
    // [ / \ Id. Number: 1212345555544                  |
    // [|   |  Name: Test                               |
    // [|   |  Surname: Test                            |
    // [|   |  Father Name: <Father's                   |
    // [|   |      Name>                                |
    // [|   |  Date of Birth: xx.yy.zzzz                |
    // [ \ /                                            |
    // [  '                                             |
    // [-------------------------------------------------]

    public static final double LANDSCAPE_CARD_WIDTH = 1028.;
    /**
     * Only the ratio of these two values matters here (about 1.586); it fixes the aspect of the
     * hint frame in openCamera and onCameraFrame.
     */
    public static final double LANDSCAPE_CARD_HEIGHT = 648.;

    /**
     * Offsets and size of the portrait area as fractions of the hint width and height; these
     * replace the NEW_ID ratios when cardType is NEW_DRIVER.
     */
    public static final double LANDSCAPE_DRIVER_PHOTO_X_RATIO = 0.025;
    public static final double LANDSCAPE_DRIVER_PHOTO_Y_RATIO = 0.21;
    public static final double LANDSCAPE_DRIVER_PHOTO_HEIGHT_RATIO = 0.6;
    public static final double LANDSCAPE_DRIVER_PHOTO_WIDTH_RATIO = 0.29;

    /**
     * Default portrait-area fractions, used for every card type other than NEW_DRIVER.
     */
    public static final double LANDSCAPE_NEW_ID_PHOTO_X_RATIO = 0.058;
    public static final double LANDSCAPE_NEW_ID_PHOTO_Y_RATIO = 0.35;
    public static final double LANDSCAPE_NEW_ID_PHOTO_HEIGHT_RATIO = 0.52;
    public static final double LANDSCAPE_NEW_ID_PHOTO_WIDTH_RATIO = 0.25;

    /**
     * Read once in onViewCreated, so it must be set before the view is created to hide the logo.
     */
    public static boolean IS_TRADEMARK_LOGO_ON = true;

    /**
     * Recording length before the timer in startRecordingVideo stops and sends the video; the
     * torch is switched on FLASH_ENABLE_AFTER_IN_MS after recording starts if it is still running.
     */
    private static int VIDEO_RECORD_TIME_IN_MS = 5000;
    private static int FLASH_ENABLE_AFTER_IN_MS = 1500;

    private static int MIN_FACE_COUNT = 5;
    /**
     * How long flashOn stays true after enableFlash turns on the torch.
     */
    public static int FLASH_DELAY_CHECK_IN_MS = 1500;
    /**
     * The hint's limiting dimension is the surface dimension divided by this value, so 1.5 makes
     * the hint two thirds of the surface's width or height.
     */
    public static double HINT_DISPLAY_RATIO = 1.5;
    /**
     * Null means both face layers are drawn as rectangles.
     */
    public static Shape layerShape = null;
    /**
     * White acts as "not set": initializeDefaultGradientDrawables then uses black for idle and
     * green for success instead.
     */
    public static int layerIdleColor = Color.WHITE;
    public static int layerSuccessColor = Color.WHITE;
    /**
     * Largest allowed distance between each detected card edge and the matching hint edge, as a
     * fraction of the bitmap width or height; with a 480-pixel-wide bitmap, horizontal edges may
     * be off by up to 96 pixels.
     */
    public static double MARGIN_RATIO = 0.2;
    /**
     * Number of successful checks in a row needed to start recording; any failed check resets the
     * count.
     */
    public static int REQUIRED_SUCCESS_COUNT = 3;
    public static int REQUIRED_FAILURE_COUNT = 5;
    /**
     * Static, so a layer set through the setters applies to every instance; any left null is
     * filled by initializeDefaultGradientDrawables.
     */
    public static GradientDrawable FACE_DETECTION_SUCCESS_LAYER = null;
    public static GradientDrawable FACE_DETECTION_IDLE_LAYER = null;
    public static GradientDrawable ID_HINT_LAYER = null;
    /**
     * Zero means the dimming overlay around the hint is never shown.
     */
    private static int outsideOfHintColor = 0;
    /**
     * When true, frames are analysed only between startFaceCapture and stopFaceCapture; when
     * false, every gated frame is analysed.
     */
    private static boolean CONTROL_FACE_CAPTURE = false;
    private static boolean controlCaptureEnabled = false;
    /**
     * Divisor for frame sampling: only one preview frame out of this many is sent to the network.
     */
    private final static int FRAME_RATE = 4;
    private int trademarkHeight;
    private int trademarkWidth;
    private static boolean STOP_VIDEO_WHILE_RECORDING = true;
    MediaRecorder recorder;
    boolean recording = false;
    /**
     * Preview size chosen in openCamera; used to decode each YUV frame and as the fallback video
     * size.
     */
    private int mFrameWidth;
    private int mFrameHeight;

    private AutoFitSurfaceView mSurfaceView;
    private RelativeLayout cardView;
    private View dashedRectPhoto;
    private View dashedRectId;
    private FocusView focusView;

    private ImageView trademarkImage;
    private SurfaceHolder holder;
    private Camera camera;
    private Camera.Size mVideoSize;

    /**
     * Temporary file of the current recording; cleared to null once the listener has received the
     * path.
     */
    private String mNextVideoAbsolutePath;
    /**
     * Volatile because the preview callback, the timer threads and the UI thread all read or write
     * it.
     */
    private volatile boolean mIsOnRecording = false;
    private int mSensorOrientation;
    private Timer flashDelayTimer;
    private int faceCount = 0;
    /**
     * Set when recording is triggered; the preview callback skips frames until stopRecordingVideo
     * clears it.
     */
    private boolean isVideoStarted = false;

    /**
     * Hint and photo-area geometry in surface-view pixels, computed in the layout pass posted by
     * openCamera; they stay 0 until that pass has run.
     */
    private double hintWidth;
    private double hintHeight;
    private double photoMarginX;
    private double photoMarginY;
    private double photoWidth;
    private double photoHeight;
    private CardType cardType = CardType.NEW_ID;
    /**
     * Set from the sensor orientation and passed to the recorder as the orientation hint; reset to
     * 0 once an optimised file has been written.
     */
    public int rotate;
    private int frameCount = 0;
    private boolean flashOn = false;

    private int successCount = 0;
    private int failureCount = 0;
    /**
     * True from the recording timeout until the file has been handed to the listener; frames are
     * skipped meanwhile.
     */
    private boolean isProcessing = false;
    /**
     * Ensures onViewDrawn is reported at most once per fragment instance.
     */
    private boolean isLocatedBefore = false;
    private FragmentListener listener;
    private ViewListener viewListener;
    public StartListener startListener;

    /**
     * processFace and the recording paths call these methods with no null check, so a listener has
     * to be set before the preview starts delivering frames.
     */
    public interface FragmentListener {
        void onVideoStarted();

        void onVideoCaptured(String path);

        void onFaceDetectionSuccess();

        void onFaceDetectionIdle();

        void onVideoProcessing();
    }

    /**
     * Receives the hint rectangle in surface pixels, shifted by how far the surface moved on
     * screen between two layout passes.
     */
    public interface ViewListener {
        void onViewDrawn(Rect rect);
    }

    public HologramFragmentForCamera1() {
        // Required empty public constructor
    }

    /**
     * Wraps the GradientDrawable shape constants so a shape can be chosen through setLayerShape.
     */
    public enum Shape {
        OVAL(GradientDrawable.OVAL),
        LINE(GradientDrawable.LINE),
        RECTANGLE(GradientDrawable.RECTANGLE),
        RING(GradientDrawable.RING),
        RADIAL_GRADIENT(GradientDrawable.RADIAL_GRADIENT),
        SWEEP_GRADIENT(GradientDrawable.SWEEP_GRADIENT);

        public int shape;

        Shape(int shape) {
            this.shape = shape;
        }
    }

    /**
     * Builds a MediaRecorder for the open camera: it picks a camcorder profile, unlocks the camera
     * for the recorder, applies the profile's encoding values with the size chosen in openCamera,
     * and prepares it. If both unlock and reconnect fail it returns early with the recorder
     * unconfigured, so the start call in startRecordingVideo throws and the recording is abandoned
     * there.
     */
    private void initRecorder() {
        recorder = new MediaRecorder();

        CamcorderProfile profile;
        // Profile preference order is 480p, then VGA, then 720p, then the device's highest
        // quality.
        if (CamcorderProfile.hasProfile(Camera.CameraInfo.CAMERA_FACING_BACK, CamcorderProfile.QUALITY_480P)) {
            profile = CamcorderProfile.get(Camera.CameraInfo.CAMERA_FACING_BACK, CamcorderProfile.QUALITY_480P);
        } else if (CamcorderProfile.hasProfile(Camera.CameraInfo.CAMERA_FACING_BACK, CamcorderProfile.QUALITY_VGA)) {
            profile = CamcorderProfile.get(Camera.CameraInfo.CAMERA_FACING_BACK, CamcorderProfile.QUALITY_VGA);
        } else if (CamcorderProfile.hasProfile(Camera.CameraInfo.CAMERA_FACING_BACK, CamcorderProfile.QUALITY_720P)) {
            profile = CamcorderProfile.get(Camera.CameraInfo.CAMERA_FACING_BACK, CamcorderProfile.QUALITY_720P);
        } else {
            profile = CamcorderProfile.get(Camera.CameraInfo.CAMERA_FACING_BACK, CamcorderProfile.QUALITY_HIGH);
        }

        mNextVideoAbsolutePath = getVideoFilePath();

        try {
            // The camera must be unlocked before MediaRecorder.setCamera so the recorder can use
            // it.
            camera.unlock();
        } catch (RuntimeException e) {
            e.getMessage();
            try {
                camera.reconnect();
            } catch (Exception e1) {
                e1.getMessage();
                return;
            }
        }

        recorder.setCamera(camera);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(profile.fileFormat);
        // Devices that list a QCIF profile get H.264; the others use the codec from the chosen
        // profile.
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_QCIF)) {
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        } else {
            recorder.setVideoEncoder(profile.videoCodec);
        }
        recorder.setVideoEncodingBitRate(profile.videoBitRate);
        recorder.setVideoFrameRate(profile.videoFrameRate);


        // The video size comes from openCamera, not from the profile, so it matches a size the
        // camera reports for video.
        recorder.setVideoSize(mVideoSize.width, mVideoSize.height);
        // The sensor orientation, for example 90 on a typical back camera, lets players show the
        // portrait video upright.
        rotate = mSensorOrientation;
        recorder.setOrientationHint(rotate);

        recorder.setOutputFile(mNextVideoAbsolutePath);

        try {
            // prepare must succeed before start; an IOException here is swallowed and surfaces
            // later as a failed start.
            recorder.prepare();

        } catch (IOException e) {
            e.getMessage();
        }
    }

    /**
     * Creates an empty .mp4 file in the default temp directory and returns its path, or null if
     * the file cannot be created.
     */
    private String getVideoFilePath() {
        try {
            File file = File.createTempFile("temp", ".mp4");
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.getMessage();
        }

        return null;
    }

    /**
     * Clears mIsOnRecording first so the torch and timeout timers see that recording has ended.
     * stop can throw when too little was recorded, but release runs regardless. The file is sent
     * only when sendVideo is true. Finally the torch is turned off and isVideoStarted is cleared,
     * which lets the preview callback resume analysis once isProcessing is also false.
     */
    private void stopRecordingVideo(boolean sendVideo) {
        Log.i(TAG, "STOP RECORDING VIDEO CALLED");
        if (recorder == null)
            return;

        mIsOnRecording = false;

        try {
            recorder.stop();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            recorder.release();
            mIsOnRecording = false;
        }

        if (sendVideo)
            sendVideo();

        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.getMessage();
        } finally {
            isVideoStarted = false;
        }
    }

    /**
     * Loads the shared detection network only when it is not loaded yet; until it is loaded,
     * onCameraFrame does no detection.
     */
    private void getCNN() {
        if (CNNUtil.CARD_DETECTION_CNN == null) {
            CNNUtil.load(this.getContext(), new CNNUtil.LoadListener() {
                @Override
                public void succeed() {
                    Log.i(TAG, "getCNN succeed: ");
                }

                @Override
                public void failed(Exception exception) {
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hologram_for_camera_1, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A resumed fragment starts out not recording, so the timers and showFaceRect treat it as
        // idle.
        mIsOnRecording = false;
    }

    @Override
    @MainThread
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the display awake while the preview runs.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mSurfaceView = view.findViewById(R.id.surface);

        cardView = view.findViewById(R.id.relative_layout_card_view);
        dashedRectPhoto = view.findViewById(R.id.dashed_rect_photo);
        dashedRectId = view.findViewById(R.id.dashed_rect_id);
        showFaceRect(FACE_DETECTION_IDLE_LAYER);
        dashedRectId.setVisibility(View.VISIBLE);
        dashedRectId.bringToFront();
        dashedRectPhoto.setVisibility(View.VISIBLE);
        dashedRectPhoto.bringToFront();

        focusView = view.findViewById(R.id.focus_view);

        trademarkImage = view.findViewById(R.id.proveid_logo);
        trademarkImage.setBackgroundResource(R.drawable.proveid);

        if (!IS_TRADEMARK_LOGO_ON) {
            trademarkImage.setVisibility(View.GONE);
        }

        // Network loading starts before the surface exists, so it may already be ready when the
        // first frames arrive.
        getCNN();

        initializeDefaultGradientDrawables();

        holder = mSurfaceView.getHolder();
        // Registering the callback last means surfaceCreated, and with it openCamera, runs only
        // after all views above have been looked up.
        holder.addCallback(this);
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public void setFragmentListener(FragmentListener listener) {
        this.listener = listener;
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public StartListener getStartListener() {
        return startListener;
    }

    public void setStartListener(StartListener startListener) {
        this.startListener = startListener;
    }

    /**
     * Entry point for the StartListener; opens and configures the camera on the calling thread.
     */
    public void start() {
        openCamera();
    }

    /**
     * Opens the back camera, chooses 4:3 preview and video sizes no wider than 640, starts the
     * preview with a frame callback, then posts a layout pass that sizes the hint, photo outline,
     * overlay and logo from the measured surface. If the camera cannot be opened it returns and
     * nothing else is set up.
     */
    private void openCamera() {
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);

        } catch (Exception ex) {
            ex.getMessage();
        }

        if (camera == null) {
            return;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        // Kept for rotating frames in rotateToCurrentOrientation and as the recorder's orientation
        // hint.
        mSensorOrientation = info.orientation;
        rotate = info.orientation;

        try {
            // holder was set in onViewCreated; a failure here is swallowed and leaves the preview
            // without a display.
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            e.getMessage();
        }

        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            // Continuous-picture focus is set only when the camera lists it.
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else {
            Log.i(TAG, "openCamera: FOCUS_MODE_CONTINUOUS_PICTURE not found");
        }

        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        parameters.setRotation(rotate);

        // Pick the first 4:3 preview size no wider than 640 pixels
        for (final Camera.Size size : sizes) {
            // For example 640x480 gives 1.3333…, which matches 4/3, while 1280x960 also matches
            // but is skipped because it is wider than 640.
            if (Math.abs((double) size.width / size.height - (double) 4 / 3) < epsilon)
                if (size.width <= 640) {
                    mFrameWidth = size.width;
                    mFrameHeight = size.height;
                    break;
                }
        }

        List<Camera.Size> videoSizes = parameters.getSupportedVideoSizes ();
        // If the camera reports no separate video sizes, recording uses the preview size. If the
        // list exists but holds no 4:3 size with width of at most 640, the preview size is used
        // as well.
        if (videoSizes != null) {
            for (final Camera.Size size : videoSizes) {
                if (Math.abs((double) size.width / size.height - (double) 4 / 3) < epsilon)
                    if (size.width <= 640) {
                        mVideoSize = size;
                        break;
                    }
            }
        } else {
            mVideoSize = camera.new Size(mFrameWidth, mFrameHeight);
        }
        if (mVideoSize == null) {
            mVideoSize = camera.new Size(mFrameWidth, mFrameHeight);
        }

        // Width and height are passed swapped because the preview is turned 90 degrees for
        // portrait display.
        mSurfaceView.setAspectRatio(mFrameHeight, mFrameWidth);

        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

        parameters.setPreviewSize(mFrameWidth, mFrameHeight);

        camera.setParameters(parameters);
        // Rotates only the on-screen preview; frames passed to the callback stay in sensor
        // orientation, hence rotateToCurrentOrientation.
        camera.setDisplayOrientation(90);

        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, final Camera cam) {
                // No analysis while a recording is under way or its file is still being processed.
                if (isVideoStarted || isProcessing) {
                    return;
                }

                Bitmap bitmap = ImageUtil.yuvToBitmap(getContext(),
                        data, mFrameWidth, mFrameHeight);
                bitmap = rotateToCurrentOrientation(bitmap);

                // Frames reach detection either when controlled capture is off, or when it is on
                // and startFaceCapture has enabled it.
                if (!CONTROL_FACE_CAPTURE || controlCaptureEnabled) {
                    onCameraFrame(bitmap);
                }
            }
        });
        camera.startPreview();

        // Surface position captured in the first layout pass; the later pass in
        // dashedRectPhoto.post compares against it.
        final int [] initialLoc = new int[2];
        // Posted so the surface has been measured; if either size is still 0 the whole layout pass
        // is skipped.
        mSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                int height = mSurfaceView.getHeight();
                int width = mSurfaceView.getWidth();
                if (height != 0 && width != 0) {
                    // The side the card's aspect fills first limits the hint. For a 1080x1440
                    // surface, 0.75 < 1.586, so hintWidth = 1080 / 1.5 = 720 and hintHeight = 720
                    // * 648 / 1028 ≈ 453.9.
                    if (((double) width / (double) height) < (LANDSCAPE_CARD_WIDTH / LANDSCAPE_CARD_HEIGHT)) {
                        hintWidth = ((double) width / HINT_DISPLAY_RATIO);
                        hintHeight = (hintWidth * (LANDSCAPE_CARD_HEIGHT / LANDSCAPE_CARD_WIDTH));
                    } else {
                        hintHeight = ((double) height / HINT_DISPLAY_RATIO);
                        hintWidth = (hintHeight * (LANDSCAPE_CARD_WIDTH / LANDSCAPE_CARD_HEIGHT));
                    }

                    mSurfaceView.getLocationOnScreen(initialLoc);

                    // Values are truncated to whole pixels. With the 720x453.9 hint above, the
                    // NEW_ID area starts 41 pixels right and 158 pixels down and measures 180x236.
                    photoMarginX = ((int) (hintWidth * LANDSCAPE_NEW_ID_PHOTO_X_RATIO));
                    photoMarginY = ((int) (hintHeight * LANDSCAPE_NEW_ID_PHOTO_Y_RATIO));
                    photoWidth = ((int) (hintWidth * LANDSCAPE_NEW_ID_PHOTO_WIDTH_RATIO));
                    photoHeight = ((int) (hintHeight * LANDSCAPE_NEW_ID_PHOTO_HEIGHT_RATIO));

                    if (cardType.equals(CardType.NEW_DRIVER)) {
                        photoMarginX = ((int) (hintWidth * LANDSCAPE_DRIVER_PHOTO_X_RATIO));
                        photoMarginY = ((int) (hintHeight * LANDSCAPE_DRIVER_PHOTO_Y_RATIO));
                        photoWidth = ((int) (hintWidth * LANDSCAPE_DRIVER_PHOTO_WIDTH_RATIO));
                        photoHeight = ((int) (hintHeight * LANDSCAPE_DRIVER_PHOTO_HEIGHT_RATIO));
                    }

                    RelativeLayout.LayoutParams cardLayoutParams = new RelativeLayout.LayoutParams((int) hintWidth, (int) hintHeight);
                    // RelativeLayout.TRUE is -1, so this centres the card frame in its parent.
                    cardLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    cardView.setLayoutParams(cardLayoutParams);
                    cardView.invalidate();
                    cardView.bringToFront();
                    // Posted so cardView has its new position before the overlay reads getX and
                    // getY.
                    cardView.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams idHintParams = new RelativeLayout.LayoutParams((int) photoWidth, (int) photoHeight);
                            idHintParams.setMargins((int) photoMarginX, (int) photoMarginY, 0, 0);
                            dashedRectPhoto.setLayoutParams(idHintParams);
                            dashedRectPhoto.invalidate();

                            if (outsideOfHintColor != 0) {
                                focusView.setColor(outsideOfHintColor);
                                focusView.setIsLiveness(false);
                                // Clear window of the overlay: the card frame's bounds in surface
                                // coordinates, moved back one pixel on each side.
                                focusView.setTransparentRect(new RectF(
                                        (float)  (cardView.getX() - 1 - mSurfaceView.getX()),
                                        (float) (cardView.getY() - 1 - mSurfaceView.getY()),
                                        (float) (cardView.getX() + hintWidth - 1 - mSurfaceView.getX()),
                                        (float) (cardView.getY() + hintHeight - 1 - mSurfaceView.getY())));
                                focusView.setX(mSurfaceView.getX());
                                focusView.setY(mSurfaceView.getY());
                                focusView.setLayoutParams(new RelativeLayout.LayoutParams(mSurfaceView.getWidth(), mSurfaceView.getHeight()));
                                focusView.setVisibility(View.VISIBLE);
                                focusView.bringToFront();
                                focusView.invalidate();
                            }
                        }
                    });

                    trademarkWidth = height / TRADEMARK_SCREEN_PORTRAIT_RATIO;
                    trademarkHeight = trademarkWidth / TRADEMARK_WIDTH_HEIGHT_RATIO;

                    RelativeLayout.LayoutParams trademarkParams = new
                            RelativeLayout.LayoutParams(trademarkWidth,
                            trademarkHeight);
                    trademarkParams.setMargins((width - trademarkWidth) / 2,
                            (int) (height - trademarkHeight * (TRADEMARK_BOTTOM_MARGIN_RATIO + 1)), 0, 0);
                    trademarkImage.setLayoutParams(trademarkParams);
                    trademarkImage.bringToFront();
                    trademarkImage.invalidate();

                    // Runs after the earlier layout changes, so the reported rectangle reflects
                    // the final positions.
                    dashedRectPhoto.post(new Runnable() {
                        @Override
                        public void run() {
                            if (viewListener != null && getView() != null) {
                                int location[] = new int[2];
                                mSurfaceView.getLocationOnScreen(location);
                                if (!isLocatedBefore) {
                                    // The centred hint rectangle in surface pixels plus how far
                                    // the surface moved since initialLoc. With a 1080x1440 surface
                                    // that has not moved and a 720x453.9 hint, the rect is (180,
                                    // 493, 900, 946).
                                    viewListener.onViewDrawn(new Rect(
                                            (int) (location[0] - initialLoc[0] +
                                                    ((double) mSurfaceView.getWidth() - hintWidth) / 2),
                                            (int) (location[1] - initialLoc[1] +
                                                    ((double) mSurfaceView.getHeight() - hintHeight) / 2),
                                            (int) (location[0] - initialLoc[0] +
                                                    ((double) mSurfaceView.getWidth() + hintWidth) / 2),
                                            (int) (location[1] - initialLoc[1] +
                                                    ((double) mSurfaceView.getHeight() + hintHeight) / 2)));
                                    isLocatedBefore = true;
                                }
                            }
                        }
                    });

                    showFaceRect(FACE_DETECTION_IDLE_LAYER);
                }
            }
        });
    }

    /**
     * frameCount cycles 1, 2, 3, 0, so only every fourth call runs the network. A card of a
     * different type counts as a failure. Otherwise the centred hint rectangle is scaled from
     * surface pixels to bitmap pixels on each axis separately, and each card edge, averaged from
     * its two corners, must lie within MARGIN_RATIO of the matching hint edge.
     */
    private void onCameraFrame(Bitmap bitmap) {
        int module = frameCount = (frameCount + 1) % FRAME_RATE;

        if (CNNUtil.CARD_DETECTION_CNN != null && module == 0) {
            CardDetectionResultModel result = CNNUtil.CARD_DETECTION_CNN.predict(bitmap);
            if (!cardType.equals(CardType.from(result.getCardType()))) {
                processFace(false);
                return;
            }
            // For a 1080-wide surface, a 720 hint and a 480-wide bitmap: start = 180 * 480 / 1080
            // = 80 and end = 900 * 480 / 1080 = 400.
            double frameStartX = ((double) mSurfaceView.getWidth() - hintWidth) / 2 *
                    ((double) bitmap.getWidth() / mSurfaceView.getWidth());
            double frameEndX = ((double) mSurfaceView.getWidth() + hintWidth) / 2 *
                    ((double) bitmap.getWidth() / mSurfaceView.getWidth());

            double frameStartY = ((double) mSurfaceView.getHeight() - hintHeight) / 2 *
                    ((double) bitmap.getHeight() / mSurfaceView.getHeight());
            double frameEndY = ((double) mSurfaceView.getHeight() + hintHeight) / 2 *
                    ((double) bitmap.getHeight() / mSurfaceView.getHeight());

            // Averaging the two corners on a side gives one edge position even when the card is
            // slightly tilted.
            float cardStartX = (result.getPoints().getLeftTop().getX() +
                    result.getPoints().getLeftBottom().getX()) / 2;
            float cardEndX = (result.getPoints().getRightTop().getX() +
                    result.getPoints().getRightBottom().getX()) / 2;
            float cardStartY = (result.getPoints().getLeftTop().getY() +
                    result.getPoints().getRightTop().getY()) / 2;
            float cardEndY = (result.getPoints().getLeftBottom().getY() +
                    result.getPoints().getRightBottom().getY()) / 2;

            // Any one edge outside the margin fails the whole frame; with the numbers above a left
            // edge at 50 passes, because |80 - 50| = 30 ≤ 96.
            if (Math.abs(frameStartX - cardStartX) > (bitmap.getWidth() * MARGIN_RATIO) ||
                    (Math.abs(frameEndX - cardEndX) > (bitmap.getWidth() * MARGIN_RATIO))
                    ||
                    (Math.abs(frameStartY - cardStartY) > (bitmap.getHeight() * MARGIN_RATIO)) ||
                    (Math.abs(frameEndY - cardEndY) > (bitmap.getHeight() * MARGIN_RATIO))) {

                processFace(false);
            } else {
                processFace(true);
            }
        }
    }

    /**
     * Has an effect only when controlled capture is on; it opens the gate in the preview callback.
     */
    public void startFaceCapture() {
        controlCaptureEnabled = true;
    }

    /**
     * Synchronized with the timer tasks so a timeout or torch change cannot run halfway through
     * this stop; an ongoing recording is discarded without being sent.
     */
    public synchronized void stopFaceCapture() {
        controlCaptureEnabled = false;
        showFaceRect(FACE_DETECTION_IDLE_LAYER);
        if (mIsOnRecording) {
            stopRecordingVideo(false);
        }
    }

    /**
     * Counts successful checks in a row; a single failure resets the count and reports idle each
     * time. During a recording, successes only redraw the success outline. When the count reaches
     * REQUIRED_SUCCESS_COUNT it is reset, isVideoStarted blocks further analysis, the listener is
     * told, and recording starts. For example, success, success, failure, success leaves the count
     * at 1. Nothing happens once the fragment has no activity.
     */
    private void processFace(boolean isSuccessful) {
        if (getActivity() == null) {
            return;
        }
        if (isSuccessful) {
            ++successCount;
            if (mIsOnRecording) {
                showFaceRect(FACE_DETECTION_SUCCESS_LAYER);
            } else if (successCount >= REQUIRED_SUCCESS_COUNT) {
                successCount = 0;
                isVideoStarted = true;
                listener.onFaceDetectionSuccess();
                showFaceRect(FACE_DETECTION_SUCCESS_LAYER);
                prepareRecording();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The ID hint is hidden for the recording; showFaceRect restores it only
                        // when not recording.
                        dashedRectId.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            successCount = 0;
            listener.onFaceDetectionIdle();
            showFaceRect(FACE_DETECTION_IDLE_LAYER);
        }
    }

    /**
     * Uses the display rotation only for sensors mounted at 90 or 270 degrees; any other mounting
     * leaves rotate at 0. For example, a 90-degree sensor with the display at rotation 0 turns a
     * 640x480 frame into a 480x640 portrait bitmap.
     */
    private Bitmap rotateToCurrentOrientation(Bitmap bitmap) {
        if (getActivity() == null) {
            return bitmap;
        }
        WindowManager windowManager = getActivity().getWindowManager();
        int rotation = windowManager.getDefaultDisplay().getRotation();

        int rotate = 0;
        switch (mSensorOrientation) {
            case 90:
                rotate = PORTRAIT_ORIENTATIONS.get(rotation);
                break;
            case 270:
                rotate = UPSIDE_DOWN_ORIENTATIONS.get(rotation);
        }

        return ImageUtil.rotateBitmap(bitmap, rotate);
    }

    /**
     * Starts the recorder and schedules the torch; the lock shared with stopFaceCapture and the
     * timeout task means the torch is not turned on after a recording ends.
     */
    private void prepareRecording() {
        if (!mIsOnRecording) {
            startRecordingVideo();
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (HologramFragmentForCamera1.this) {
                        if (mIsOnRecording) {
                            enableFlash();
                        }
                    }
                }
            }, FLASH_ENABLE_AFTER_IN_MS);
        }
    }

    /**
     * Turns on torch mode while recording; the preview size is set again in the same parameter
     * update. flashOn is true for FLASH_DELAY_CHECK_IN_MS afterwards.
     */
    private void enableFlash() {
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            parameters.setPreviewSize(mFrameWidth, mFrameHeight);
            camera.setParameters(parameters);
        }catch (Exception e){
            e.getMessage();
        }


        flashDelayTimer = new Timer();
        flashDelayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                flashOn = false;
            }
        }, FLASH_DELAY_CHECK_IN_MS);
        flashOn = true;
    }

    /**
     * Files over 2,000,000 bytes are re-encoded by CodecChanger on the AsyncTask thread pool, and
     * its output replaces the file; smaller files are delivered right away on the calling timer
     * thread. Every branch clears mIsOnRecording and isProcessing and passes the path to the
     * listener, so analysis resumes either way.
     */
    private void sendVideo() {
        AsyncTask<Void, Void, Void> codecChange = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                    try {
                        CodecChanger.optimizeVideoSize(mNextVideoAbsolutePath, new CodecChanger.CodecChangeListener() {
                            @Override
                            public void codecChangeCompleted(byte[] outputBytes) {
                                Log.i("VideoOptimization: ", "Completed");
                                try {
                                    // A null or empty result leaves the recorded file as it is,
                                    // and that path is still delivered.
                                    if (outputBytes != null && outputBytes.length != 0) {
                                        File file = new File(mNextVideoAbsolutePath);
                                        FileOutputStream fop = new FileOutputStream(file, false);
                                        try {
                                            fop.write(outputBytes);
                                        } finally {
                                            fop.close();
                                        }
                                        // rotate is reset only after the file has been
                                        // overwritten. initRecorder sets it from the sensor
                                        // orientation again for each later recording.
                                        rotate = 0;
                                    }
                                    mIsOnRecording = false;
                                    listener.onVideoCaptured(mNextVideoAbsolutePath);
                                    mNextVideoAbsolutePath = null;
                                    isProcessing = false;
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    mIsOnRecording = false;
                                    listener.onVideoCaptured(mNextVideoAbsolutePath);
                                    mNextVideoAbsolutePath = null;
                                    isProcessing = false;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    mIsOnRecording = false;
                                    listener.onVideoCaptured(mNextVideoAbsolutePath);
                                    mNextVideoAbsolutePath = null;
                                    isProcessing = false;
                                }
                            }
                        });
                    }catch (Exception e) {
                        e.getMessage();
                        mIsOnRecording = false;
                        listener.onVideoCaptured(mNextVideoAbsolutePath);
                        mNextVideoAbsolutePath = null;
                        isProcessing = false;
                    }
                return null;
            }
        };

        File file = new File(mNextVideoAbsolutePath);
        if (file.length() > 2000000) {
            codecChange.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            mIsOnRecording = false;
            listener.onVideoCaptured(mNextVideoAbsolutePath);
            mNextVideoAbsolutePath = null;
            isProcessing = false;
        }
    }

    /**
     * mIsOnRecording is set before start so that both timers see an active recording. After
     * VIDEO_RECORD_TIME_IN_MS the timeout marks processing, notifies the listener and stops with
     * sending; if stopFaceCapture ran first, the timeout does nothing. A failed start releases the
     * recorder without sending and clears isVideoStarted, so frame checks resume.
     */
    private void startRecordingVideo() {
        initRecorder();

        Log.i(TAG, "START RECORDING VIDEO IS CALLED.");

        if (camera == null) {
            return;
        }

        mIsOnRecording = true;
        try {
            recorder.start();
            listener.onVideoStarted();

            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (HologramFragmentForCamera1.this) {
                        if (!mIsOnRecording) {
                            return;
                        }

                        isProcessing = true;
                        listener.onVideoProcessing();
                        stopRecordingVideo(true);
                    }
                }
            }, VIDEO_RECORD_TIME_IN_MS);

        }  catch (Exception e) {
            e.getMessage();
            stopRecordingVideo(false);
        }
    }

    /**
     * Always updates the portrait-area outline; the ID hint is redrawn and shown only when not
     * recording, so it stays hidden during a recording. Runs on the UI thread because callers
     * include the preview callback and timer threads.
     */
    private void showFaceRect(GradientDrawable gradientDrawable) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dashedRectPhoto.setBackgroundDrawable(gradientDrawable);
                dashedRectPhoto.invalidate();
                dashedRectPhoto.setVisibility(View.VISIBLE);
                dashedRectPhoto.bringToFront();

                if (!mIsOnRecording) {
                    dashedRectId.setBackgroundDrawable(ID_HINT_LAYER);
                    dashedRectId.invalidate();
                    dashedRectId.setVisibility(View.VISIBLE);
                    dashedRectId.bringToFront();
                }
            }
        });
    }

    /**
     * The callback is removed before release so no further frames reach onPreviewFrame;
     * exceptions, including a camera that was never opened, are swallowed.
     */
    public void closeCamera() {
        try {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Static, so the value applies to every instance; it is read on each preview frame.
     */
    public static boolean isControlFaceCapture() {
        return CONTROL_FACE_CAPTURE;
    }

    public static void setControlFaceCapture(boolean controlFaceCapture) {
        CONTROL_FACE_CAPTURE = controlFaceCapture;
    }

    public static Shape getLayerShape() {
        return layerShape;
    }

    /**
     * Takes effect in initializeDefaultGradientDrawables, which runs when the view is created.
     */
    public static void setLayerShape(Shape shape) {
        layerShape = shape;
    }

    public static int getLayerIdleColor() {
        return layerIdleColor;
    }

    public static void setLayerIdleColor(int color) {
        layerIdleColor = color;
    }

    public static int getLayerSuccessColor() {
        return layerSuccessColor;
    }

    public static void setLayerSuccessColor(int color) {
        layerSuccessColor = color;
    }

    public static GradientDrawable getFaceDetectionSuccessLayer() {
        return FACE_DETECTION_SUCCESS_LAYER;
    }

    public static void setFaceDetectionSuccessLayer(GradientDrawable successLayer) {
        FACE_DETECTION_SUCCESS_LAYER = successLayer;
    }

    public static GradientDrawable getFaceDetectionIdleLayer() {
        return FACE_DETECTION_IDLE_LAYER;
    }

    public static void setFaceDetectionIdleLayer(GradientDrawable idleLayer) {
        FACE_DETECTION_IDLE_LAYER = idleLayer;
    }

    public static GradientDrawable getIdHintLayer() {
        return ID_HINT_LAYER;
    }

    public static void setIdHintLayer(GradientDrawable layer) {
        ID_HINT_LAYER = layer;
    }

    /**
     * Applied in the layout pass after the camera opens; 0 keeps the overlay hidden.
     */
    public static void setOutsideOfHintColor(int outsideOfHintColor) {
        HologramFragmentForCamera1.outsideOfHintColor = outsideOfHintColor;
    }

    public static void setStopVideoWhileRecording(boolean isRecording) {
        STOP_VIDEO_WHILE_RECORDING = isRecording;
    }

    public static boolean isStopVideoWhileRecording() {
        return STOP_VIDEO_WHILE_RECORDING;
    }

    /**
     * Creates only the layers still null: dashed 5-pixel outlines with 30-pixel dashes and gaps,
     * green for success and black for idle unless a non-white colour was set, and a solid 8-pixel
     * black ID hint. The shape is applied to both face layers on every call, including layers
     * supplied through the setters.
     */
    private void initializeDefaultGradientDrawables() {
        if (FACE_DETECTION_SUCCESS_LAYER == null) {
            FACE_DETECTION_SUCCESS_LAYER = new GradientDrawable();
            FACE_DETECTION_SUCCESS_LAYER.setCornerRadius(10);
            FACE_DETECTION_SUCCESS_LAYER.setStroke(5, layerSuccessColor == Color.WHITE ? Color.GREEN : layerSuccessColor, 30, 30);
        }
        if (FACE_DETECTION_IDLE_LAYER == null) {
            FACE_DETECTION_IDLE_LAYER = new GradientDrawable();
            FACE_DETECTION_IDLE_LAYER.setCornerRadius(10);
            FACE_DETECTION_IDLE_LAYER.setStroke(5, layerIdleColor == Color.WHITE ? Color.BLACK : layerIdleColor, 30, 30);
        }
        if (ID_HINT_LAYER == null) {
            ID_HINT_LAYER = new GradientDrawable();
            ID_HINT_LAYER.setCornerRadius(10);
            ID_HINT_LAYER.setStroke(8, Color.BLACK, 0, 0);
        }

        if (layerShape != null) {
            FACE_DETECTION_SUCCESS_LAYER.setShape(layerShape.shape);
            FACE_DETECTION_IDLE_LAYER.setShape(layerShape.shape);
        } else {
            FACE_DETECTION_SUCCESS_LAYER.setShape(GradientDrawable.RECTANGLE);
            FACE_DETECTION_IDLE_LAYER.setShape(GradientDrawable.RECTANGLE);
        }
    }

    /**
     * A StartListener, when set, decides when to call start; otherwise the camera opens as soon as
     * the surface exists.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.i(TAG, "surfaceCreated: ");
        if (startListener != null) {
            startListener.onSafeStart();
        } else {
            start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.i(TAG, "surfaceChanged: ");
    }

    /**
     * Releases any recorder, then the camera, once the surface that carried the preview is gone.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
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
            e.getMessage();
        }
        closeCamera();
    }
}
