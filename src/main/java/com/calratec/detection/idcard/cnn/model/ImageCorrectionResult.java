package com.calratec.detection.idcard.cnn.model;

/**
 * Corners of the card found by matching a crop against its reference image, with the score of
 * the match.
 */
public class ImageCorrectionResult {
    private final CardLocationPoints points;
    private final float correctionScore;

    public ImageCorrectionResult(CardLocationPoints points, float correctionScore) {
        this.points = points;
        this.correctionScore = correctionScore;
    }

    public CardLocationPoints getPoints() {
        return points;
    }

    public float getCorrectionScore() {
        return correctionScore;
    }
}
