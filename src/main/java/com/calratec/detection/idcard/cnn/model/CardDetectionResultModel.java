package com.calratec.detection.idcard.cnn.model;

/**
 * One prediction of the card detection model: the corners, the card class and its raw score.
 */
public class CardDetectionResultModel {
    private final CardLocationPoints points;
    private final DetectedCardType cardType;
    private final float confidence;

    public CardDetectionResultModel(CardLocationPoints points, DetectedCardType cardType, float confidence) {
        this.points = points;
        this.cardType = cardType;
        this.confidence = confidence;
    }

    public CardLocationPoints getPoints() {
        return points;
    }

    public DetectedCardType getCardType() {
        return cardType;
    }

    public float getConfidence() {
        return confidence;
    }
}
