package com.calratec.detection.idcard.ocr;

import android.graphics.Bitmap;

import com.calratec.detection.idcard.model.CardDetectionErrorsModel;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.model.OcrResultModel;

/**
 * Results of card detection and of the OCR that may follow a capture.
 */
public interface OcrListener {
    void cardDetected(Bitmap image, CardType cardType);

    void cardDetectionFailed(CardDetectionErrorsModel error);

    void cardOcrCompleted(OcrResultModel result);
}
