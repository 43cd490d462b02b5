package com.calratec.detection.idcard.model;

import android.graphics.Bitmap;

/**
 * One OCR task: the cropped region of a field, the pattern its value must match and the characters
 * the engine may read.
 */
public class OcrTaskInputModel {
    private final Bitmap image;
    private final String regExp;
    private final OcrField field;
    private final String whiteCharList;

    public OcrTaskInputModel(Bitmap image, String regExp, OcrField field, String whiteCharList) {
        this.image = image;
        this.regExp = regExp;
        this.field = field;
        this.whiteCharList = whiteCharList;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getRegExp() {
        return regExp;
    }

    public OcrField getField() {
        return field;
    }

    public String getWhiteCharList() {
        return whiteCharList;
    }
}
