/*
 * Measures how tall a known line of text appears in a camera frame and tells a listener whether
 * the card is too close, too far or at a usable distance. It also returns plain recognized text
 * and the top edge of the highest text block. Every public method goes through processImage, which
 * runs the one on-device text analyzer built in the constructor and waits for its result on the
 * calling thread. One instance serves every caller: getEngine hands back itself and recycleEngine
 * has nothing to release.
 */
package com.calratec.detection.idcard.ocr.huaweiml;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLLocalTextSetting;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.ocr.CardDistanceCheckerListener;
import com.calratec.detection.idcard.ocr.OcrEngine;
import com.calratec.detection.idcard.ocr.Util;

import java.util.List;

public class HuaweiOcrEngine implements OcrEngine {
    private static final String TAG = "HuaweiOcrEngine";
    private MLTextAnalyzer analyzer;

    private static final double MARGIN_RATIO      = 0.10;

    private static final double NEW_TC_ID_BOX_HEIGHT = 0.0725;
    private static final double NEW_TC_ID_BACK_BOX_HEIGHT = 0.090;

    public HuaweiOcrEngine() {
        MLLocalTextSetting setting = new MLLocalTextSetting.Factory()
                .setOCRMode(1)
                .create();
        analyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(setting);
    }

    // Runs the analyzer and busy-waits until the asynchronous result is available
    private MLText processImage(Bitmap frame) {
        MLFrame mlFrame = MLFrame.fromBitmap(frame);
        Task<MLText> task = analyzer.asyncAnalyseFrame(mlFrame);

        // Polls once per millisecond, so the calling thread stays blocked for the whole analysis.
        while (!task.isComplete()) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                String errorMessage = e.getMessage();
                String logMessage = "getOcrResult: " + errorMessage;
                Log.e(TAG, logMessage);
                // Restores the interrupt flag before converting to an unchecked exception, so code
                // further up the stack can still see that the thread was interrupted.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(logMessage, e);
            }
        }

        return task.getResult();
    }

    @Override
    public void checkCardDistance(CardType cardType, Bitmap frame, double resizeRatio, CardDistanceCheckerListener listener) {
        String identifierText;
        if (cardType != CardType.NEW_ID_BACK && cardType != CardType.NEW_ID)
        {
            identifierText = "check: card type " + cardType.toString() + " is not supported";
            return;
        }

        // Only blocks containing one of the front-side header words are scanned for the front
        // check, and only blocks containing TUR<<<<< are scanned for the back check. Because of
        // the else-if, a block matching the header words is never tested for the back pattern.
        MLText result = processImage(frame);
        for (MLText.Block block : result.getBlocks()) {
            String blockString = block.getStringValue();
            if ( (blockString.contains("TÜRKİYE") || blockString.contains("TURKIYE") || blockString.contains("CUMHURIYET") || blockString.contains("CUMHURİYET") || blockString.contains("KIMLIK") || blockString.contains("KİMLİK") || blockString.contains("KARTI") || blockString.contains("KARTİ"))) {
                for (MLText.TextLine line : block.getContents()) {
                    String lineString = line.getStringValue();
                    if ( (lineString.contains("TÜRKİYE") || lineString.contains("TURKIYE") || lineString.contains("CUMHURIYET") || lineString.contains("CUMHURİYET") || lineString.contains("KIMLIK") || lineString.contains("KİMLİK") || lineString.contains("KARTI") || lineString.contains("KARTİ")) && cardType == CardType.NEW_ID) {
                        // Divides the line's pixel height by the frame height scaled by
                        // resizeRatio. Example: a 58 px line on a 1000 px frame with resizeRatio
                        // 0.8 gives 58 / 800 = 0.0725, which lies between the bounds and yields
                        // onIdleDistance.
                        final double boxHeightPercentage = (double) line.getBorder().height() / ((double) frame.getHeight() * resizeRatio);
                        Log.i(TAG, "check: " + boxHeightPercentage);
                        // The bounds equal NEW_TC_ID_BOX_HEIGHT scaled by one plus and minus
                        // MARGIN_RATIO: 0.0725 × 1.1 = 0.07975 and 0.0725 × 0.9 = 0.06525.
                        if (boxHeightPercentage > 0.07975) {
                            listener.onTooClose();
                        } else if (boxHeightPercentage < 0.06525) {
                            listener.onTooFar();
                        } else {
                            listener.onIdleDistance();
                        }
                        // Only the first qualifying line reports; if no line qualifies, the
                        // listener gets no callback for this frame.
                        return;
                    }
                }
            }
            else if (blockString.contains("TUR<<<<<") )
            {
                for (MLText.TextLine line : block.getContents()) {
                    String lineString = line.getStringValue();
                    if ( (lineString.contains("TUR")) && cardType == CardType.NEW_ID_BACK) {
                        final double boxHeightPercentage = (double) line.getBorder().height() / ((double) frame.getHeight() * resizeRatio);
                        // Same rule for the back side, using NEW_TC_ID_BACK_BOX_HEIGHT: 0.090 ×
                        // 1.1 = 0.099 and 0.090 × 0.9 = 0.081.
                        if (boxHeightPercentage > 0.099) {
                            listener.onTooClose();
                        } else if (boxHeightPercentage < 0.081) {
                            listener.onTooFar();
                        } else {
                            listener.onIdleDistance();
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public int getMinWordTopY(Bitmap croppedBitmap, String characterWhitelist) {
        // Starting at the bitmap height means a frame with no text blocks returns the height
        // itself.
        int minWordTopY = croppedBitmap.getHeight();
        for (MLText.Block block : processImage(croppedBitmap).getBlocks()) {
            if (block.getBorder().top < minWordTopY) {
                minWordTopY = block.getBorder().top;
            }
        }
        return minWordTopY;
    }

    @Override
    public String getOcrResult(Bitmap bitmap, String characterWhitelist) {
        return processImage(bitmap).getStringValue();
    }

    @Override
    public boolean isAvailable(Context context) {
        return Util.isHuaweiServicesAvailable(context);
    }

    @Override
    public OcrEngine getEngine(boolean isMrz) {
        // MRZ and non-MRZ requests share this single instance, which is why recycleEngine is
        // empty.
        return this;
    }

    @Override
    public void recycleEngine(OcrEngine engine) {

    }
}
