/*
 * Holds one frame's detection outcome for a failure report. Each geometric check has a measured
 * value paired with an in-limit flag, and there are capture and hint flags besides. Three
 * constructors fill progressively more of it. The fuller ones delegate to the smaller, so the card
 * type and geometry are assigned in one place.
 */
package com.calratec.detection.idcard.model;

/**
 * Why a frame did not give a capture: the card type found and, when a card was measured, each
 * geometric error with whether it was within its limit, the focus score, and whether the card lay
 * inside the hint.
 */
public class CardDetectionErrorsModel {
    private final CardType cardType;
    private double xPerspectiveError;
    private boolean xPerspectiveEligible;
    private double yPerspectiveError;
    private boolean yPerspectiveEligible;
    private double widthHeightRatioError;
    private boolean widthHeightRatioEligible;
    private double areaRatio;
    private boolean areaRatioEligible;
    private float focusScore;
    private boolean focusScoreEligible;
    private boolean captured;
    private boolean insideOfHint;

    /**
     * Only the card type is set. Every error reads 0 and every flag false, so a report built this
     * way reads as every check failed and the card outside the hint.
     */
    public CardDetectionErrorsModel(CardType cardType) {
        this.cardType = cardType;
    }

    /**
     * Sets the geometry checks and the hint flag. focusScore stays 0, and focusScoreEligible and
     * captured stay false, so use the fuller constructor once focus has been measured.
     */
    public CardDetectionErrorsModel(CardType cardType, double xPerspectiveError, boolean xPerspectiveEligible,
                                    double yPerspectiveError, boolean yPerspectiveEligible,
                                    double widthHeightRatioError, boolean widthHeightRatioEligible,
                                    double areaRatio, boolean areaRatioEligible, boolean insideOfHint) {
        this.cardType = cardType;
        this.xPerspectiveError = xPerspectiveError;
        this.xPerspectiveEligible = xPerspectiveEligible;
        this.yPerspectiveError = yPerspectiveError;
        this.yPerspectiveEligible = yPerspectiveEligible;
        this.widthHeightRatioError = widthHeightRatioError;
        this.widthHeightRatioEligible = widthHeightRatioEligible;
        this.areaRatio = areaRatio;
        this.areaRatioEligible = areaRatioEligible;
        this.insideOfHint = insideOfHint;
    }

    public CardDetectionErrorsModel(CardType cardType, double xPerspectiveError, boolean xPerspectiveEligible,
                                    double yPerspectiveError, boolean yPerspectiveEligible,
                                    double widthHeightRatioError, boolean widthHeightRatioEligible,
                                    double areaRatio, boolean areaRatioEligible, float focusScore,
                                    boolean focusScoreEligible, boolean captured, boolean insideOfHint) {
        // Delegating keeps the ten shared assignments in the other constructor; the three focus
        // and capture fields are set only here.
        this(cardType, xPerspectiveError, xPerspectiveEligible, yPerspectiveError, yPerspectiveEligible,
                widthHeightRatioError, widthHeightRatioEligible, areaRatio, areaRatioEligible, insideOfHint);
        this.focusScore = focusScore;
        this.focusScoreEligible = focusScoreEligible;
        this.captured = captured;
    }
}
