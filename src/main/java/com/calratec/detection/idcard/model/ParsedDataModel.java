package com.calratec.detection.idcard.model;

/**
 * The value an OCR task matched for its field; empty when nothing matched.
 */
public class ParsedDataModel {
    private final OcrField ocrField;
    private final String result;

    public ParsedDataModel(OcrField ocrField, String result) {
        this.ocrField = ocrField;
        this.result = result;
    }

    public OcrField getOcrField() {
        return ocrField;
    }

    public String getResult() {
        return result;
    }
}
