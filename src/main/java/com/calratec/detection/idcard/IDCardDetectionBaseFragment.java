/*
 * A camera fragment that finds an ID card in preview frames and reports it. processBitmap runs a
 * card detection network on each frame, maps the result to a configured card type and scores the
 * corners against a hint rectangle. It draws the corners on the guide view and rejects frames that
 * fail any check. For frames that pass, it crops the card and checks blur on a single background
 * thread. Only after enough sharp frames does it correct the image, report it to the listener and
 * optionally run OCR. setConfiguration must come before setOrientation, which sizes the hint;
 * startCapture re-arms the capture after a card has been reported.
 */
package com.calratec.detection.idcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.calratec.detection.idcard.cnn.CNNUtil;
import com.calratec.detection.idcard.cnn.model.CardDetectionResultModel;
import com.calratec.detection.idcard.cnn.model.CardLocationPoints;
import com.calratec.detection.idcard.cnn.model.DetectedCardType;
import com.calratec.detection.idcard.cnn.model.ImageCorrectionResult;
import com.calratec.detection.idcard.lib.R;
import com.calratec.detection.idcard.model.CameraFace;
import com.calratec.detection.idcard.model.CardDetectionErrorsModel;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.ocr.OcrHandler;
import com.calratec.detection.idcard.ocr.OcrListener;
import com.calratec.detection.idcard.ocr.Util;
import com.calratec.detection.idcard.ocr.ViewListener;
import com.calratec.detection.idcard.ocr.googleml.GoogleOcrEngine;
import com.calratec.detection.idcard.util.CameraUtil;
import com.calratec.detection.idcard.util.IDCardDetectionConfiguration;
import com.calratec.detection.idcard.util.ImageUtil;
import com.calratec.detection.idcard.util.Size;
import com.calratec.detection.idcard.view.GuideView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressLint("LongLogTag")
public class IDCardDetectionBaseFragment extends Fragment {

    private static final String TAG = "IDCardDetectionBaseFragment";
    /**
     * Conversion from screen rotation to image rotation in degrees.
     */
    private static final SparseIntArray PORTRAIT_ORIENTATIONS = new SparseIntArray();
    /**
     * The same mapping as PORTRAIT_ORIENTATIONS, shifted by 180 degrees for a sensor mounted at
     * 270 degrees.
     */
    private static final SparseIntArray UPSIDE_DOWN_ORIENTATIONS = new SparseIntArray();
    private static final int PORTRAIT_SENSOR_ORIENTATION = 90;
    private static final int UPSIDE_DOWN_SENSOR_ORIENTATION = 270;
    /**
     * The logo's gap below it, as a fraction of the logo's height: 0.5 leaves half a logo height
     * under it.
     */
    private static double TRADEMARK_BOTTOM_MARGIN_RATIO = 0.5;
    /**
     * The logo's gap to the right edge in landscape, as a fraction of the logo's width.
     */
    private static double TRADEMARK_RIGHT_MARGIN_RATIO = 0.1;
    /**
     * The logo is four times wider than it is high.
     */
    private static int TRADEMARK_WIDTH_HEIGHT_RATIO = 4;
    /**
     * The logo's width is the camera view height divided by this value in landscape, or by
     * TRADEMARK_SCREEN_PORTRAIT_RATIO in portrait.
     */
    private static int TRADEMARK_SCREEN_LANDSCAPE_RATIO = 10;
    private static int TRADEMARK_SCREEN_PORTRAIT_RATIO = 15;

    static {
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_0, PORTRAIT_SENSOR_ORIENTATION);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_180, UPSIDE_DOWN_SENSOR_ORIENTATION);
        PORTRAIT_ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    static  {
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_0, UPSIDE_DOWN_SENSOR_ORIENTATION);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_90, 180);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_180, PORTRAIT_SENSOR_ORIENTATION);
        UPSIDE_DOWN_ORIENTATIONS.append(Surface.ROTATION_270, 0);
    }

    protected View mCameraView;
    protected ImageView trademarkImage;
    private int trademarkWidth;
    private int trademarkHeight;
    protected OcrListener listener;
    protected ViewListener viewListener;
    protected boolean capture;
    /**
     * Sensor mounting angle, read by rotateToCurrentOrientation; only 90 and 270 lead to a
     * rotation.
     */
    protected int mSensorOrientation;
    /**
     * Hint rectangle size in view pixels, computed in setOrientation and used for the inside-hint
     * check and the guide view.
     */
    protected double hintWidth;
    protected IDCardDetectionConfiguration configuration;
    protected double hintHeight;

    protected GuideView guideView;
    protected int frameCount = 0;
    private int focusScoreCount = 0;
    /**
     * Set while a blur prediction is running, so frames that arrive meanwhile skip the blur check.
     */
    private boolean isBlurDetectionBusy = false;
    /**
     * After a card is reported, this blocks further captures until startCapture clears it.
     */
    private boolean cardCaptured;
    /**
     * The best blur score seen since the last reset, with maxFocusScoreImage as the crop that
     * produced it.
     */
    private float lastFocusScore = 0;
    private Bitmap maxFocusScoreImage;
    /**
     * Stays null until the first eligible frame; that frame only stores its points and is not
     * captured.
     */
    private CardLocationPoints lastPoints;

    /**
     * Blur predictions run here one at a time; their results are posted back through the
     * main-looper handler.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    Handler handler = new Handler(Looper.getMainLooper());

    public void closeCamera() {}

    /**
     * Fits the view into a 16:9 area, then scales the card's aspect into it by the hint display
     * ratio. For example, a portrait view of 1080x2400 becomes 1080x1920. With a 300x200 card and
     * ratio 0.8, the width limits, giving 864x576.
     */
    private Size calcHintForCardSize(Size orj) {
        double viewHeight = Double.valueOf(getView().getHeight());
        double viewWidth = Double.valueOf(getView().getWidth());
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (viewHeight / viewWidth < 16.0 / 9.0) {
                viewWidth = viewHeight / (16.0 / 9.0);
            } else {
                viewHeight = viewWidth * (16.0 / 9.0);
            }
        } else {
            if (viewWidth / viewHeight < 16.0 / 9.0) {
                viewHeight = viewWidth / (16.0 / 9.0);
            } else {
                viewWidth = viewHeight * (16.0 / 9.0);
            }
        }
        double width;
        double height;
        // Whichever side is relatively tighter decides the size, so the hint never spills past the
        // 16:9 area.
        if (viewWidth / viewHeight < orj.getWidth() / orj.getHeight()) {
            width = viewWidth * configuration.getHintDisplayRatio();
            height = width * (orj.getHeight() / orj.getWidth());
        } else {
            height = viewHeight * configuration.getHintDisplayRatio();
            width = height * (orj.getWidth() / orj.getHeight());
        }

        return new Size(width, height);
    }

    /**
     * Drops the frame when a prediction is already in flight. listener.completed and the clearing
     * of the busy flag both run on the main thread.
     */
    private void checkBlur(Bitmap captured, BlurListener listener) {
        if (isBlurDetectionBusy) {
            return;
        }
        this.isBlurDetectionBusy = true;
        this.executor.execute(() -> {
            BlurResult result = new BlurResult(captured, Float.valueOf(CNNUtil.BLUR_DETECTION_CNN.predict(captured)));
            this.handler.post(() -> {
                listener.completed(result);
                isBlurDetectionBusy = false;
            });
        });
    }

    /**
     * Aligns the crop against a reference pivot image for the card type. It retries once without
     * face-down correction for OLD_ID, OLD_ID_BACK and PASSPORT. When no correction scores high
     * enough, it returns the crop unchanged.
     */
    private Bitmap correctImage(Bitmap captured, CardType cardType, boolean doCorrectionFaceDown) {
        Bitmap pivot = CNNUtil.getPivotForCardType(getContext(), cardType.getCardEnum(), doCorrectionFaceDown);
        if (pivot != null) {
            Bitmap correctionResult = getImageCorrectionResult(pivot, captured);
            if (correctionResult != null) {
                return correctionResult;
            }
            if (doCorrectionFaceDown && (cardType.getCardEnum() == CardType.CardEnum.OLD_ID || cardType.getCardEnum() == CardType.CardEnum.OLD_ID_BACK || cardType.getCardEnum() == CardType.CardEnum.PASSPORT)) {
                // The retry passes false, so the recursion stops after one extra call.
                return correctImage(captured, cardType, false);
            }
        }
        return captured;
    }


    /**
     * Picks the Camera2 fragment when the back camera supports Camera2, otherwise the Camera1
     * fragment.
     */
    @SuppressLint("NewApi")
    public static IDCardDetectionBaseFragment create(Context context) {
        if (CameraUtil.isCamera2Supported(context, CameraFace.BACK)) {
            return new IDCardDetectionFragment();
        } else {
            return new IDCardDetectionFragmentCamera1();
        }
    }

    /**
     * Starts a load only when the detection or blur network is missing.
     */
    private void getCNN() {
        if (CNNUtil.CARD_DETECTION_CNN == null || CNNUtil.BLUR_DETECTION_CNN == null) {
            CNNUtil.load(getContext(), new CNNUtil.LoadListener() {
                @Override
                public void succeed() {
                    Log.i(TAG, "getCNN succeed: ");
                }

                @Override
                public void failed(Exception e) {
                    Log.e(TAG, "getCNN failed", e);
                }
            });
        }
    }

    /**
     * Returns null when the correction score is below the configured minimum; otherwise it warps
     * the crop using the corners from the correction network.
     */
    private Bitmap getImageCorrectionResult(Bitmap pivot, Bitmap captured) {
        if (pivot == null) {
            return null;
        }
        ImageCorrectionResult result = CNNUtil.IMAGE_CORRECTION_CNN.correct(pivot, captured);
        if (result.getCorrectionScore() < configuration.getMinImageCorrectionScore()) {
            return null;
        }

        CardLocationPoints points = result.getPoints();
        return CNNUtil.fourPointTransformationForCorrection(captured, points);
    }

    /**
     * Sizes the logo from the camera view height. The orientation argument picks the size, but the
     * margins follow the current resource configuration. For example, in portrait with a height of
     * 1920 the logo is 128x32, centred horizontally, with its top at 1920 - 32*1.5 = 1872.
     */
    private void setTrademarkLogo(int orientation) {
        int camViewWith = mCameraView.getWidth();
        int camViewHeight = mCameraView.getHeight();
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
            trademarkWidth = camViewHeight / TRADEMARK_SCREEN_PORTRAIT_RATIO;
        else
            trademarkWidth = camViewHeight / TRADEMARK_SCREEN_LANDSCAPE_RATIO;
        trademarkHeight = trademarkWidth / TRADEMARK_WIDTH_HEIGHT_RATIO;

        trademarkImage.setBackgroundResource(R.drawable.proveid);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(trademarkWidth,trademarkHeight);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.setMargins(
                    (camViewWith - trademarkWidth) / 2,
                    (int) (camViewHeight - trademarkHeight * (TRADEMARK_BOTTOM_MARGIN_RATIO + 1)),
                    0,
                    0);
        } else {
            layoutParams.setMargins(
                    (int) (camViewWith - trademarkWidth* (TRADEMARK_RIGHT_MARGIN_RATIO + 1)),
                    (int) (camViewHeight - trademarkHeight * (TRADEMARK_BOTTOM_MARGIN_RATIO + 1)),
                    0,
                    0
            );
        }
        trademarkImage.setLayoutParams(layoutParams);
        trademarkImage.invalidate();
    }

    /**
     * Does nothing when OCR is off in the configuration or when Google services are missing; each
     * call builds a new OcrHandler.
     */
    public void doOcrIfNecessary(Bitmap captured, CardType cardType) {
        if (!configuration.getDoOcr()) {
            return;
        }

        if (!Util.isGoogleServicesAvailable(getContext())) {
            return;
        }

        OcrHandler ocrHandler = new OcrHandler(new GoogleOcrEngine(), getContext(), cardType, configuration.isMrzActive());
        ocrHandler.parseIDImage(captured, listener, configuration.isTurnIfReverse());
    }

    /**
     * Handles one frame through a fixed chain of steps. It rejects frames with no card or an
     * unconfigured type, then scores the geometry and updates the guide. It rejects frames that
     * fail geometry or hint checks and skips the first eligible frame. Finally it crops and hands
     * off to the asynchronous blur check. Every rejection resets focusScoreCount to 0, but not the
     * best image kept so far.
     */
    public void processBitmap(Bitmap bitmap) {
        CardDetectionResultModel result = CNNUtil.CARD_DETECTION_CNN.predict(bitmap);

        DetectedCardType detectedCardType = result.getCardType();
        if (detectedCardType == DetectedCardType.NO_CARD) {
            focusScoreCount = 0;
            setGuide(null, 0.0);
            listener.cardDetectionFailed(new CardDetectionErrorsModel(CardType.NO_CARD));
            return;
        }

        // When UNKNOWN is among the configured detected types, every detected card is treated as
        // UNKNOWN.
        for (DetectedCardType cardType : configuration.getDetectedCardTypeList()) {
            if (cardType.equals(DetectedCardType.UNKNOWN)) {
                detectedCardType = DetectedCardType.UNKNOWN;
                break;
            }
        }

        CardType cardType = CardType.from(detectedCardType);
        // An UNKNOWN result takes the last configured card type whose enum maps to UNKNOWN; with
        // none, it stays UNKNOWN.
        if (cardType == CardType.UNKNOWN) {
            for (CardType cardType1 : configuration.getCardTypeList()) {
                if (CardType.to(cardType1.getCardEnum()).equals(DetectedCardType.UNKNOWN)) {
                    cardType = cardType1;
                }
            }
        }

        if (!configuration.getCardTypeList().contains(cardType)) {
            focusScoreCount = 0;
            setGuide(null, 0.0);
            listener.cardDetectionFailed(new CardDetectionErrorsModel(cardType));
            return;
        }

        Size cardSize = calcHintForCardSize(new Size(cardType.getWidth(), cardType.getHeight()));

        double xPerspectiveError = CNNUtil.xPerspectiveErrorRatio(result.getPoints());
        double yPerspectiveError = CNNUtil.yPerspectiveErrorRatio(result.getPoints());
        double widthHeightRatio = CNNUtil.widthHeightErrorRatio(result.getPoints(), cardSize.getWidth() / cardSize.getHeight());
        // The expected card area is the hint size converted from view pixels to frame pixels.
        double areaRatio = CNNUtil.areaRatio(result.getPoints(), (cardSize.getWidth() / mCameraView.getWidth()) * bitmap.getWidth(), (cardSize.getHeight() / mCameraView.getHeight()) * bitmap.getHeight());

        boolean isXPerspectiveEligible = CNNUtil.isXPerspectiveEligible(result.getPoints());
        boolean isYPerspectiveEligible = CNNUtil.isYPerspectiveEligible(result.getPoints());
        boolean isWidthHeightRatioEligible = CNNUtil.isWidthHeightRatioEligible(result.getPoints(), cardSize.getWidth() / cardSize.getHeight());
        boolean isAreaRatioEligible = CNNUtil.isAreaRatioEligible(result.getPoints(), (cardSize.getWidth() / mCameraView.getWidth()) * bitmap.getWidth(), (cardSize.getHeight() / mCameraView.getHeight()) * bitmap.getHeight());

        // Each error is divided by its acceptable limit, and the four are averaged and capped at
        // 1. If every error is half its limit, the ratio is 0.5; a perfect fit gives 0. The guide
        // view receives this value.
        double errorRatio = 0;
        errorRatio += Math.abs(xPerspectiveError) / CNNUtil.ACCEPTABLE_RIGHT_LEFT_LINE_ERROR_RATIO;
        errorRatio += Math.abs(yPerspectiveError) / CNNUtil.ACCEPTABLE_TOP_BOTTOM_LINE_ERROR_RATIO;
        errorRatio += Math.abs(widthHeightRatio) / CNNUtil.ACCEPTABLE_WIDTH_HEIGHT_ERROR_RATIO;
        errorRatio += Math.abs(1 - areaRatio) / CNNUtil.ACCEPTABLE_AREA_ERROR_RATIO;
        errorRatio /= 4;

        if (errorRatio >= 1.0) {
            errorRatio = 1.0;
        }

        double hRatio = bitmap.getHeight() / cardType.getHeight();
        double wRatio = bitmap.getWidth() / cardType.getWidth();

        // The hint bounds are centred on a card-sized area and scaled by the frame-to-card ratios.
        // Only the left-top and right-bottom corners are checked against them.
        boolean leftTopX = result.getPoints().getLeftTop().getX() >= ((cardType.getWidth() - hintWidth) * wRatio) / 2;
        boolean leftTopY = result.getPoints().getLeftTop().getY() >= ((cardType.getHeight() - hintHeight) * hRatio) / 2;
        boolean rightBottomX = result.getPoints().getRightBottom().getX() <= ((cardType.getWidth() + hintWidth) * wRatio) / 2;
        boolean rightBottomY = result.getPoints().getRightBottom().getY() <= ((cardType.getHeight() + hintHeight) * hRatio) / 2;

        boolean isInsideOfHint = leftTopX && leftTopY && rightBottomX && rightBottomY;

        setGuide(scalePoints(result.getPoints(), bitmap.getWidth(), bitmap.getHeight()), errorRatio);

        // The inside-hint test counts only when isCaptureOnlyInHint is set, because && binds
        // tighter than ||.
        if (!isXPerspectiveEligible || !isYPerspectiveEligible || !isWidthHeightRatioEligible || !isAreaRatioEligible || configuration.isCaptureOnlyInHint() && !isInsideOfHint) {
            focusScoreCount = 0;
            listener.cardDetectionFailed(new CardDetectionErrorsModel(cardType, xPerspectiveError, isXPerspectiveEligible, yPerspectiveError, isYPerspectiveEligible, widthHeightRatio, isWidthHeightRatioEligible, areaRatio, isAreaRatioEligible, isInsideOfHint));
            return;
        }

        if (lastPoints == null) {
            lastPoints = result.getPoints();
            return;
        }
        lastPoints = result.getPoints();

        if (cardCaptured) {
            return;
        }

        Bitmap captured;
        // Without four-point transformation, the crop is an axis-aligned rectangle from the
        // averaged edges. Bitmap.createBitmap throws if that rectangle leaves the frame.
        if (configuration.isDisableFourPointTransformation()) {
            float width = ((result.getPoints().getRightTop().getX() - result.getPoints().getLeftTop().getX()) + (result.getPoints().getRightBottom().getX() - result.getPoints().getLeftBottom().getX())) / 2.0f;
            float height = ((result.getPoints().getLeftBottom().getY() - result.getPoints().getLeftTop().getY()) + (result.getPoints().getRightBottom().getY() - result.getPoints().getRightTop().getY())) / 2.0f;
            float x = (result.getPoints().getLeftTop().getX() + result.getPoints().getLeftBottom().getX()) / 2.0f;
            float y = (result.getPoints().getLeftTop().getY() + result.getPoints().getRightTop().getY()) / 2.0f;
            captured = Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) width, (int) height);
        } else {
            captured = CNNUtil.fourPointTransformation(bitmap, result.getPoints());
        }

        // cardType is reassigned above, so it and the other values are copied into final locals
        // for the callback.
        CardType finalCardType = cardType;
        double finalXPerspectiveError = xPerspectiveError;
        double finalYPerspectiveError = yPerspectiveError;
        double finalWidthHeightRatio = widthHeightRatio;
        double finalAreaRatio = areaRatio;
        boolean finalIsXPerspectiveEligible = isXPerspectiveEligible;
        boolean finalIsYPerspectiveEligible = isYPerspectiveEligible;
        boolean finalIsWidthHeightRatioEligible = isWidthHeightRatioEligible;
        boolean finalIsAreaRatioEligible = isAreaRatioEligible;
        checkBlur(captured, new BlurListener() {
            @Override
            public void completed(BlurResult blurResult) {
                // A score above the active threshold captures at once. Otherwise the best-scoring
                // crop is kept, and consecutive scores above the minimum are counted.
                if (configuration.isFocusScoreThresholdActive() && blurResult.getScore() > configuration.getFocusScoreThreshold()) {
                    focusScoreCount = 0;
                    lastFocusScore = 0;
                    maxFocusScoreImage = null;
                    cardCaptured = true;
                    Bitmap result = correctImage(blurResult.getCaptured(), finalCardType, true);
                    listener.cardDetected(result, finalCardType);
                    doOcrIfNecessary(result, finalCardType);
                } else {
                    if (blurResult.getScore() >= lastFocusScore) {
                        lastFocusScore = blurResult.getScore();
                        maxFocusScoreImage = blurResult.getCaptured();
                    }
                    if (blurResult.getScore() > configuration.getMinFocusScore()) {
                        // Capture happens when the count already equals the limit. With a limit of
                        // 3, the fourth qualifying frame reports the best crop kept so far.
                        if (focusScoreCount == configuration.getEligibleFocusScoreCount()) {
                            focusScoreCount = 0;
                            cardCaptured = true;
                            Bitmap result = correctImage(maxFocusScoreImage, finalCardType, true);
                            listener.cardDetected(result, finalCardType);
                            doOcrIfNecessary(result, finalCardType);
                            lastFocusScore = 0;
                            maxFocusScoreImage = null;
                        } else {
                            focusScoreCount++;
                            listener.cardDetectionFailed(new CardDetectionErrorsModel(finalCardType, finalXPerspectiveError, finalIsXPerspectiveEligible, finalYPerspectiveError, finalIsYPerspectiveEligible, finalWidthHeightRatio, finalIsWidthHeightRatioEligible, finalAreaRatio, finalIsAreaRatioEligible, blurResult.getScore(), true, false, isInsideOfHint));
                        }
                    } else {
                        // A score at or below the minimum drops the count and the kept best crop.
                        focusScoreCount = 0;
                        lastFocusScore = 0;
                        maxFocusScoreImage = null;
                        listener.cardDetectionFailed(new CardDetectionErrorsModel(finalCardType, finalXPerspectiveError, finalIsXPerspectiveEligible, finalYPerspectiveError, finalIsYPerspectiveEligible, finalWidthHeightRatio, finalIsWidthHeightRatioEligible, finalAreaRatio, finalIsAreaRatioEligible, blurResult.getScore(), false, false, isInsideOfHint));
                    }
                }
            }
        });
    }

    /**
     * Display rotation and sensor angle are looked up in the table for the sensor. For example,
     * with a 90-degree sensor at ROTATION_0, the bitmap is rotated 90 degrees. Other sensor angles
     * give 0.
     */
    public Bitmap rotateToCurrentOrientation(Bitmap bitmap) {
        if (getActivity() == null) {
            return bitmap;
        }

        // Note that the device rotation and the sensor's rotation have different directions
        int deviceRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        int sensorRotation = 0;
        switch (mSensorOrientation) {
            case PORTRAIT_SENSOR_ORIENTATION:
                sensorRotation = PORTRAIT_ORIENTATIONS.get(deviceRotation);
                break;
            case UPSIDE_DOWN_SENSOR_ORIENTATION:
                sensorRotation = UPSIDE_DOWN_ORIENTATIONS.get(deviceRotation);
                break;
        }
        return ImageUtil.rotateBitmap(bitmap, sensorRotation);
    }

    /**
     * A single factor, the average of the short-side and long-side ratios, scales the points
     * whatever the frame's orientation. For example, a 720x1280 frame on a 1080x1920 view gives
     * 1.5. Before layout, when the view has zero size, the points are returned unscaled.
     */
    public CardLocationPoints scalePoints(CardLocationPoints points, int frameWidth, int frameHeight) {
        if (points == null) {
            return null;
        }

        if (mCameraView.getWidth() == 0 || mCameraView.getHeight() == 0) {
            return points;
        }

        float widthRatio = Math.min(mCameraView.getWidth(), mCameraView.getHeight()) / (float) Math.min(frameWidth, frameHeight);
        float heightRatio = Math.max(mCameraView.getWidth(), mCameraView.getHeight()) / (float) Math.max(frameWidth, frameHeight);
        float scaleFactor = (widthRatio + heightRatio) / 2;

        CardLocationPoints clone = points.clone();
        clone.getLeftTop().scaleBy(scaleFactor);
        clone.getRightTop().scaleBy(scaleFactor);
        clone.getLeftBottom().scaleBy(scaleFactor);
        clone.getRightBottom().scaleBy(scaleFactor);

        return clone;
    }

    public void setConfiguration(IDCardDetectionConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Runs on the UI thread and stretches the guide view over the camera view, centred. It posts
     * again so that the values are applied after the new layout; a null guide clears the drawn
     * corners.
     */
    public void setGuide(CardLocationPoints guide, double errorRatio) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mCameraView.getWidth(), mCameraView.getHeight());
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                guideView.setLayoutParams(params);
                guideView.post(new Runnable() {
                    @Override
                    public void run() {
                        guideView.setHintWidth((int) hintWidth);
                        guideView.setHintHeight((int) hintHeight);
                        guideView.setErrorRatio(errorRatio);
                        guideView.setCardLocationPoints(guide);
                        guideView.invalidate();
                    }
                });
            }
        });
    }

    public void setListener(OcrListener listener) {
        this.listener = listener;
    }

    /**
     * The work is posted so that view sizes are known. It returns early without configuration or
     * with an undefined or square orientation. Card types of different sizes size the hint from
     * the camera view; otherwise the first configured card type is used, so the list must not be
     * empty.
     */
    public void setOrientation(int orientation) {
        getView().post(new Runnable() {
            @Override
            public void run() {
                if (getView() == null || configuration == null || orientation == Configuration.ORIENTATION_UNDEFINED || orientation == Configuration.ORIENTATION_SQUARE) {
                    return;
                }

                double wid;
                double hgt;
                if (CardType.cardTypeListHaveDifferentSizes(configuration.getCardTypeList())) {
                    wid = mCameraView.getWidth() * configuration.getHintDisplayRatio();
                    hgt = mCameraView.getHeight() * configuration.getHintDisplayRatio();
                } else {
                    wid = configuration.getCardTypeList().get(0).getWidth();
                    hgt = configuration.getCardTypeList().get(0).getHeight();
                }

                Size size = calcHintForCardSize(new Size(wid, hgt));
                hintWidth = size.getWidth();
                hintHeight = size.getHeight();

                // The networks are loaded only if the detection or blur model is still null. A
                // load failure is logged, and frames are skipped until the models are loaded.
                getCNN();
                setTrademarkLogo(orientation);
                setGuide(null, 0);

                // The rectangle given to viewListener is the hint centred in the fragment's view,
                // in view pixels.
                int left = (int) ((getView().getWidth() - hintWidth) / 2);
                int top = (int) ((getView().getHeight() - hintHeight) / 2);
                Rect rect = new Rect(left, top, left + (int) hintWidth, top + (int) hintHeight);
                if (viewListener != null) {
                    viewListener.onViewDrawn(rect);
                }
            }
        });
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Clearing cardCaptured lets the next qualifying frame be reported again.
     */
    public void startCapture() {
        capture = true;
        cardCaptured = false;
    }

    public void stopCapture() {
        capture = false;
    }

}
