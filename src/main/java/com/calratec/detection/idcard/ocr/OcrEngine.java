package com.calratec.detection.idcard.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import com.calratec.detection.idcard.model.CardType;

/**
 * A text recogniser the OCR handler reads card fields with.
 */
public interface OcrEngine {

    /**
     * Reports through the listener whether the card is too far, too close or at a good distance.
     * Engines that cannot measure it throw.
     */
    default void checkCardDistance(CardType cardType, Bitmap frame, double resizeRatio, CardDistanceCheckerListener listener) {
        throw new UnsupportedOperationException("checkCardDistance is not supported by " + getClass().getSimpleName());
    }

    /**
     * The smallest top y of any text found in the bitmap, or the bitmap height when none is found.
     */
    int getMinWordTopY(Bitmap bitmap, String characterWhitelist);

    String getOcrResult(Bitmap bitmap, String characterWhitelist);

    boolean isAvailable(Context context);

    /**
     * An engine to run one task on; hand it back with recycleEngine.
     */
    OcrEngine getEngine(boolean isMrz);

    void recycleEngine(OcrEngine engine);
}
