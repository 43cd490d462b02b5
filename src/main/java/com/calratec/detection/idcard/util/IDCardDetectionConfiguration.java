/*
 * Holds the settings for the ID card view: hint and overlay colors and strokes, the card types to
 * detect, OCR, MRZ and reverse-turn switches, and focus and image correction score limits. Every
 * field starts with a default and is read and written through plain getters and setters. Only
 * setCardTypeList checks its input, rejecting a null or empty list and any card type without a
 * positive width and height. getDetectedCardTypeList derives a new DetectedCardType list from the
 * card types each time it is called.
 */
package com.calratec.detection.idcard.util;

import android.graphics.Color;
import android.graphics.Paint;

import com.calratec.detection.idcard.cnn.model.DetectedCardType;
import com.calratec.detection.idcard.model.CardType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Properties for idCard view
 */

public class IDCardDetectionConfiguration {

    /**
     * Width over height for a 16:9 frame, about 1.78.
     */
    public static final double CAMERA_RATIO = 16.0 / 9.0;
    public static final int FRAME_RATE = 4;
    /**
     * Evaluates to 1920.0; the field is static and not final, so any code can change it for every
     * instance.
     */
    public static double MAX_IMAGE_WIDTH = 1280 * 1.5;
    /**
     * Hint section
     **/
    private float hintStrokeWidth = 20;
    private int hintColor = Color.BLUE;
    /**
     * An alpha of 0 makes the default hint background fully transparent.
     */
    private int hintBackgroundColor = Color.argb(0, 255, 255, 255);
    /**
     * Overlay section
     **/
    private int overlayBackgroundColor = Color.argb(128, 255, 255, 255);
    /**
     * The default list comes from Arrays.asList and is fixed-size, so adding or removing entries
     * throws UnsupportedOperationException; setCardTypeList replaces the reference instead.
     */
    private List<CardType> cardTypeList = Arrays.asList(CardType.NEW_ID, CardType.NEW_ID_BACK, CardType.NEW_DRIVER,
            CardType.DRIVER_BACK);
    private double hintDisplayRatio = 0.75;

    // do ocr section
    private boolean doOcr = false;

    private boolean isMrzActive = false;

    private boolean turnIfReverse = false;

    private boolean isHintHidden = true;

    /**
     * An alpha of 64 gives a green fill at about a quarter opacity; the uncaptured color below is
     * the same in red.
     */
    private int capturedColor = Color.argb(64, 0, 255, 0);
    private int uncapturedColor = Color.argb(64, 255, 0, 0);
    private Paint.Style capturedStyle = Paint.Style.FILL_AND_STROKE;
    private float capturedStrokeWidth = 10;

    private float minFocusScore = 0.6f;
    private int eligibleFocusScoreCount = 0;

    private boolean isTrademarkLogoOn = true;

    private boolean captureOnlyInHint = false;

    private float minImageCorrectionScore = 0.5f;

    private boolean disableFourPointTransformation = false;

    private float focusScoreThreshold = 0.85f;
    /**
     * The threshold is stored whether or not this flag is on; the flag is off by default.
     */
    private boolean isFocusScoreThresholdActive = false;

    public int getCapturedColor() {
        return capturedColor;
    }

    public float getCapturedStrokeWidth() {
        return capturedStrokeWidth;
    }

    public Paint.Style getCapturedStyle() {
        return capturedStyle;
    }

    public List<CardType> getCardTypeList() {
        return cardTypeList;
    }

    /**
     * The returned list is new on every call, has the same order as cardTypeList, and is mapped
     * through CardType.to with each entry's card enum, so changing it does not change this
     * configuration.
     */
    public List<DetectedCardType> getDetectedCardTypeList() {
        final List<DetectedCardType> detectedCardTypeList = new ArrayList<>();

        for (final CardType cardType : cardTypeList) {
            detectedCardTypeList.add(CardType.to(cardType.getCardEnum()));
        }
        return detectedCardTypeList;
    }

    public int getEligibleFocusScoreCount() {
        return eligibleFocusScoreCount;
    }

    public float getFocusScoreThreshold() {
        return this.focusScoreThreshold;
    }

    public int getHintBackgroundColor() {
        return hintBackgroundColor;
    }

    public int getHintColor() {
        return hintColor;
    }

    public double getHintDisplayRatio() {
        return hintDisplayRatio;
    }

    public float getHintStrokeWidth() {
        return hintStrokeWidth;
    }

    public boolean getIsTrademarkLogoOn() {
        return isTrademarkLogoOn;
    }

    public float getMinFocusScore() {
        return minFocusScore;
    }

    public float getMinImageCorrectionScore() {
        return minImageCorrectionScore;
    }

    public int getOverlayBackgroundColor() {
        return overlayBackgroundColor;
    }

    public int getUncapturedColor() {
        return uncapturedColor;
    }

    public boolean isCaptureOnlyInHint() {
        return captureOnlyInHint;
    }

    public boolean isDisableFourPointTransformation() {
        return disableFourPointTransformation;
    }

    public boolean getDoOcr() {
        return doOcr;
    }

    public boolean isFocusScoreThresholdActive() {
        return this.isFocusScoreThresholdActive;
    }

    public boolean isHintHidden() {
        return isHintHidden;
    }

    public boolean isMrzActive() {
        return isMrzActive;
    }

    public boolean isTurnIfReverse() {
        return turnIfReverse;
    }

    public void setCaptureOnlyInHint(final boolean captureOnlyInHint) {
        this.captureOnlyInHint = captureOnlyInHint;
    }

    public void setCapturedColor(final int color) {
        this.capturedColor = color;
    }

    public void setCapturedStrokeWidth(final float strokeWidth) {
        this.capturedStrokeWidth = strokeWidth;
    }

    public void setCapturedStyle(final Paint.Style style) {
        this.capturedStyle = style;
    }

    /**
     * Card type list
     *
     * @param cardTypeList card types to detect; must not be null or empty and each type needs
     *                     a positive width and height
     */
    public void setCardTypeList(final List<CardType> cardTypeList) {

        // Both checks run before the assignment, so a rejected list leaves the previous list in
        // place.
        if (cardTypeList == null || cardTypeList.isEmpty()) {
            throw new RuntimeException("cardTypeList can not be null or empty");
        }

        for (final CardType cardType : cardTypeList) {
            // An entry with a width or height of zero or less, such as a width of 0, throws a
            // RuntimeException.
            if (!(cardType.getHeight() > 0) || !(cardType.getWidth() > 0)) {
                throw new RuntimeException("card type width and height should be over 0");
            }
        }

        // The caller's list is stored as given, so later changes the caller makes to it are seen
        // here.
        this.cardTypeList = cardTypeList;
    }

    public void setDisableFourPointTransformation(final boolean disableFourPointTransformation) {
        this.disableFourPointTransformation = disableFourPointTransformation;
    }

    /**
     * @param doOcr Should do ocr or not.
     */
    public void setDoOcr(final boolean doOcr) {
        this.doOcr = doOcr;
    }

    public void setEligibleFocusScoreCount(final int eligibleFocusScoreCount) {
        this.eligibleFocusScoreCount = eligibleFocusScoreCount;
    }

    public void setFocusScoreThreshold(final float focusScoreThreshold) {
        this.focusScoreThreshold = focusScoreThreshold;
    }

    public void setFocusScoreThresholdActive(final boolean focusScoreThresholdActive) {
        this.isFocusScoreThresholdActive = focusScoreThresholdActive;
    }

    public void setHintBackgroundColor(final int hintBackgroundColor) {
        this.hintBackgroundColor = hintBackgroundColor;
    }

    public void setHintColor(final int hintColor) {
        this.hintColor = hintColor;
    }

    public void setHintDisplayRatio(double hintDisplayRatio) {
        this.hintDisplayRatio = hintDisplayRatio;
    }

    public void setHintHidden(final boolean isHintHidden) {
        this.isHintHidden = isHintHidden;
    }

    public void setHintStrokeWidth(final float hintStrokeWidth) {
        this.hintStrokeWidth = hintStrokeWidth;
    }

    public void setMinFocusScore(final float minFocusScore) {
        this.minFocusScore = minFocusScore;
    }

    public void setMinImageCorrectionScore(final float minImageCorrectionScore) {
        this.minImageCorrectionScore = minImageCorrectionScore;
    }

    public void setMrzActive(final boolean mrz) {
        this.isMrzActive = mrz;
    }

    public void setOverlayBackgroundColor(final int overlayBackgroundColor) {
        this.overlayBackgroundColor = overlayBackgroundColor;
    }

    public void setTrademarkLogoOn(final boolean isTrademarkLogoOn) {
        this.isTrademarkLogoOn = isTrademarkLogoOn;
    }

    /**
     * The Boolean argument is unboxed, so passing null throws a NullPointerException.
     */
    public void setTurnIfReverse(final Boolean turnIfReverse) {
        this.turnIfReverse = turnIfReverse;
    }

    public void setUncapturedColor(final int uncapturedColor) {
        this.uncapturedColor = uncapturedColor;
    }
}
