package com.calratec.detection.idcard.model;

/**
 * Outcome of reading the card type from its printed words: whether it is the expected type,
 * whether it was found only upside down, and the type found.
 */
public class TypeCheckResultModel {
    private final boolean checkCardType;
    private final boolean reverse;
    private final CardType detectedType;

    public TypeCheckResultModel(boolean checkCardType, boolean reverse, CardType detectedType) {
        this.checkCardType = checkCardType;
        this.reverse = reverse;
        this.detectedType = detectedType;
    }

    public boolean isCheckCardType() {
        return checkCardType;
    }

    public boolean isReverse() {
        return reverse;
    }

    public CardType getDetectedType() {
        return detectedType;
    }
}
