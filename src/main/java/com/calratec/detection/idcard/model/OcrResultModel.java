package com.calratec.detection.idcard.model;

import android.graphics.Bitmap;

/**
 * What OCR handed back for a captured card: the fields read, the image, whether the type was the
 * expected one, whether the card was upside down, and the type detected.
 */
public class OcrResultModel {
    private final IDInformationModel idInformation;
    private final Bitmap image;
    private final boolean cardTypeMatched;
    private final boolean reversed;
    private final CardType detectedCardType;

    public OcrResultModel(IDInformationModel idInformation, Bitmap image, boolean cardTypeMatched, boolean reversed, CardType detectedCardType) {
        this.idInformation = idInformation;
        this.image = image;
        this.cardTypeMatched = cardTypeMatched;
        this.reversed = reversed;
        this.detectedCardType = detectedCardType;
    }
}
